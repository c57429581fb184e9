/*
 * Runs the main menu: each frame, render calls update to handle input and step the slide-out
 * offsets, then draw paints the background, the running and play-button animations and, when the
 * ad preference is off, the sound toggle. Touches are unprojected into the 1024x512 camera space
 * and tested in turn against fixed rectangles. The first hit either switches the Game to another
 * screen or flips the music preference. The static time field is also written by
 * RunnerThemeScreen, so a back press that leaves that screen is not seen here as a request to
 * exit.
 */
package com.obrinex.running;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class RunnerMenuScreen implements Screen {

	/**
	 * World size of the camera; centring the camera at half these values gives world coordinates
	 * from 0 to 1024 and 0 to 512, with the origin at the bottom left.
	 */
	int frustrumWidth = 1024;
	int frustrumHeight = 512;
	float rotate = 0;
	OrthographicCamera camera;
	float newX = 600;
	boolean flag = false;
	float newX1 = 350;
	boolean flag1 = false;
	boolean flag2 = true;
	/**
	 * Replaced in the constructor by the 817,90,188,33 rectangle used for the hit test.
	 */
	Rectangle removead_rect = new Rectangle();
	// earliest time at which the back key is handled again
	public static long time;
	Game game;
	SpriteBatch batch;
	Vector3 touchpoint;
	Rectangle playbtnrect;
	Rectangle feedbackRect;
	Rectangle shareRect;
	/**
	 * Set true only by the constructor, when getLevelInApp() and addBool are both true; nothing in
	 * this class resets it.
	 */
	public static boolean adViewBool;

	Rectangle highscorerect;
	Rectangle helpbtnrect;
	Rectangle soundrect;
	Rectangle lovethegame_rect;
	Rectangle gplusRect;
	Rectangle fbRect;
	Rectangle moreapprect;
	Rectangle arrowIconRect;
	Rectangle surveyRect;
	Rectangle whatsAppRect;
	boolean dragFlag;
	/**
	 * Vertical offsets of a slide-out panel, each moved by 8 per frame in update; dragY travels
	 * between about -331 and 5.
	 */
	float upY = 0, dragY = -323, shareY = -243, watsapY = -313, fbY = -83, moreY = -161, gplusY = -303,
			arrowY = 7;

	PrefrenceHighscore sharedPref = new PrefrenceHighscore();

	public RunnerMenuScreen(Game game, boolean addBool) {
		camera = new OrthographicCamera(frustrumWidth, frustrumHeight);
		camera.position.set(frustrumWidth / 2, frustrumHeight / 2, 0);
		this.game = game;
		batch = new SpriteBatch();
		touchpoint = new Vector3();
		playbtnrect = new Rectangle(353, 60, 300, 90);
		feedbackRect = new Rectangle(811, 228, 188, 50);
		highscorerect = new Rectangle(811, 305, 188, 50);
		helpbtnrect = new Rectangle(813, 145, 188, 50);

		soundrect = new Rectangle(32, 422, RunnerAssets.soundEnableRegion.getRegionWidth(),
				RunnerAssets.soundEnableRegion.getRegionHeight());
		gplusRect = new Rectangle(50, 98, RunnerAssets.gplusIcon.getRegionWidth(),
				RunnerAssets.gplusIcon.getRegionHeight());
		fbRect = new Rectangle(50, 253, RunnerAssets.fbIcon.getRegionWidth(), RunnerAssets.fbIcon.getRegionHeight());
		moreapprect = new Rectangle(50, 178, RunnerAssets.moregameIcon.getRegionWidth(),
				RunnerAssets.moregameIcon.getRegionHeight());
		shareRect = new Rectangle(50, 100, RunnerAssets.shareIcon.getRegionWidth(),
				RunnerAssets.shareIcon.getRegionHeight());
		removead_rect = new Rectangle(817, 90, 188, 33);

		// Both branches make the same two resolver calls; the only difference is whether
		// adViewBool is set.
		if (Resolver.myActionResolver != null) {
			if (sharedPref.getLevelInApp() && addBool) {
				adViewBool = true;
				Resolver.myActionResolver.showAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			} else {
				Resolver.myActionResolver.showAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}
	}

	@Override
	public void render(float delta) {
		// Prints raw screen coordinates (y grows downward), not the unprojected world point used
		// for hit tests.
		if (Gdx.input.justTouched()) {
			System.out.println("x:" + Gdx.input.getX() + "  y:" + Gdx.input.getY());
		}
		// update runs first, so a tap that calls setScreen still lets this screen draw once more
		// in the same render call.
		update();
		draw();
	}

	private void draw() {
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(RunnerAssets.main_menuregn, 0, 0);
		// Advances the shared World.stateTimeSq by the frame delta, and both animations below are
		// sampled from it with looping on.
		World.stateTimeSq += Gdx.graphics.getDeltaTime();
		batch.draw(RunnerAssets.anim.getKeyFrame(World.stateTimeSq, true), 400, 100);
		// Centres the play-button animation and nudges it 20 right; for a 300-wide region x = 512
		// - 150 + 20 = 382.
		batch.draw(RunnerAssets.play_btn_anim.getKeyFrame(World.stateTimeSq, true),
				frustrumWidth / 2 - RunnerAssets.play_btnregn.getRegionWidth() / 2 + 20, 0);
		// Uses the same getaddEnable() guard as the sound hit test in update, so the toggle is
		// only tappable while it is drawn.
		if (!sharedPref.getaddEnable())
			drawSound();
		batch.end();

	}

	private void drawSound() {
		if (sharedPref.getMusic()) {
			batch.draw(RunnerAssets.soundEnableRegion, soundrect.x, soundrect.y);
		} else {
			batch.draw(RunnerAssets.soundDisableRegion, soundrect.x, soundrect.y);
		}
	}

	private void update() {
		// Rebuilt every frame; when the panel is retracted it is parked at -750,-925, outside the
		// visible area.
		if (dragFlag) {
			whatsAppRect = new Rectangle(50, 25, RunnerAssets.whatsapIcon.getRegionWidth(),
					RunnerAssets.whatsapIcon.getRegionHeight());
		} else
			whatsAppRect = new Rectangle(-750, -925, RunnerAssets.whatsapIcon.getRegionWidth(),
					RunnerAssets.whatsapIcon.getRegionHeight());
		// Slides by 8 per frame while opening until dragY passes 0 (from -323, 41 steps reach 5),
		// or while closing until it drops below -323 (from 5, 42 steps reach -331).
		if (dragY <= 0 && dragFlag) {
			dragY += 8;
			shareY += 8;
			fbY += 8;
			gplusY += 8;
			watsapY += 8;
			moreY += 8;
			arrowY += 8;
		} else if (dragY >= -323 && !dragFlag) {
			dragY -= 8;
			shareY -= 8;
			fbY -= 8;
			gplusY -= 8;
			watsapY -= 8;
			moreY -= 8;
			arrowY -= 8;
		}
		// time is pushed 400 ms ahead before the process exits; the check means a back press is
		// ignored until any deadline set by another screen has passed.
		if (Gdx.input.isKeyPressed(Keys.BACK) && time < System.currentTimeMillis()) {
			time = System.currentTimeMillis() + 400;
			System.exit(0);
		}
		if (Gdx.input.justTouched()) {
			// Converts the y-down screen touch into world coordinates so it can be compared with
			// the rectangles below.
			camera.unproject(touchpoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (playbtnrect.contains(touchpoint.x, touchpoint.y)) {
				if (RunnerAssets.clicksound != null && sharedPref.getMusic()) {
					RunnerAssets.playSound(RunnerAssets.clicksound);
				}
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("Play button clicked");
					Resolver.myActionResolver.Doquery();
				}
				game.setScreen(new levelScreen(game));
			} else if (highscorerect.contains(touchpoint.x, touchpoint.y)) {
				if (RunnerAssets.clicksound != null && sharedPref.getMusic()) {
					RunnerAssets.playSound(RunnerAssets.clicksound);
				}
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("HighScore button clicked");
				}
				game.setScreen(new Highscorescreen(game, 550));
			} else if (helpbtnrect.contains(touchpoint.x, touchpoint.y)) {

				if (RunnerAssets.clicksound != null && sharedPref.getMusic()) {
					RunnerAssets.playSound(RunnerAssets.clicksound);
				}
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("Help button clicked");
				}
				game.setScreen(new HelpScreen(game));

			} else if (feedbackRect.contains(touchpoint.x, touchpoint.y)) {
				game.setScreen(new FeedBackScreen(game));
			} else if (removead_rect.contains(touchpoint.x, touchpoint.y)) {
				game.setScreen(new RemoveAddScreen(game));
			}

			else if (!sharedPref.getaddEnable() && soundrect.contains(touchpoint.x, touchpoint.y)) {

				// The preference, the playing music and RunnerSplash.soundState are all flipped
				// together so they stay in step.
				if (sharedPref.getMusic()) {
					if (Resolver.myActionResolver != null) {
						Resolver.myActionResolver.flurry("Sound button clicked");
					}
					if (RunnerAssets.music != null)
						RunnerAssets.music.pause();
					sharedPref.setMusic(false);
					RunnerSplash.soundState = false;
				} else {
					if (Resolver.myActionResolver != null) {
						Resolver.myActionResolver.flurry("Sound button Unclicked");
					}
					if (RunnerAssets.music != null)
						RunnerAssets.music.play();
					sharedPref.setMusic(true);
					RunnerSplash.soundState = true;
				}

			}

		}

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Only the batch is released; the shared RunnerAssets resources are left alone.
		batch.dispose();
	}

}
