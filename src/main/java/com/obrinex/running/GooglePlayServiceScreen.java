/*
 * Shows a panel with three buttons, sign-in, achievements and leaderboard, over a fixed 1024 by
 * 512 camera. Each render call handles input first and then draws the frame. A touch is
 * unprojected into camera space and tested against three rectangles placed at the same coordinates
 * as the button labels. A hit plays the click sound when music is enabled and hands the action to
 * Resolver.myActionResolver, which also receives an event string. The Back key returns to
 * RunnerMenuScreen, debounced through the static RunnerMenuScreen.time that other screens share.
 */
package com.obrinex.running;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class GooglePlayServiceScreen implements Screen {
	static long time;
	int frustrumwidth = 1024, frustrumheight = 512;
	/**
	 * Centres the midbox region using integer arithmetic; for example, a region 500 wide gives 512
	 * - 250 = 262.
	 */
	float x = frustrumwidth / 2 - RunnerAssets.midbox.getRegionWidth() / 2;
	float y = frustrumheight / 2 - RunnerAssets.midbox.getRegionHeight() / 2;
	private OrthographicCamera camera = new OrthographicCamera(frustrumwidth,
			frustrumheight);
	Texture texture;
	TextureRegion region;
	Game googlePlayGameObj;
	private SpriteBatch batch;
	private Vector3 touchPoint;

	Rectangle CheckIn;
	Rectangle LeaderBoard;
	Rectangle Achievement;
	private PrefrenceHighscore pref;

	public GooglePlayServiceScreen(Game menuGameObj) {

		// Placing the camera centre at (512, 256) makes world x run from 0 to 1024 and y from 0 to
		// 512, starting at the bottom-left corner.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);

		this.googlePlayGameObj = menuGameObj;
		batch = new SpriteBatch();
		touchPoint = new Vector3();

		// Each rectangle starts at the draw position of its label (signinText at y 270,
		// achieveText at y 175, leaderText at y 80) but has a fixed size of 365 by 78, not the
		// label's region size.
		CheckIn = new Rectangle(frustrumwidth / 2 - RunnerAssets.midbox.getRegionWidth() / 2 + 35, 270, 365, 78);
		LeaderBoard = new Rectangle(frustrumwidth / 2
				- RunnerAssets.midbox.getRegionWidth() / 2 + 30, 80, 365, 78);
		Achievement = new Rectangle(frustrumwidth / 2
				- RunnerAssets.midbox.getRegionWidth() / 2 + 50, 175, 365, 78);
		pref = new PrefrenceHighscore();

		// showAds and adjustBannerPos both receive the result of getLevelInApp; the calls are
		// skipped when there is no resolver.
		if (Resolver.myActionResolver != null) {
			if (pref.getLevelInApp()) {
				Resolver.myActionResolver.showAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);
			} else {
				Resolver.myActionResolver.showAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}

	}

	@Override
	public void render(float delta) {
		updateGooglePlay();
		drawGooglePlay();
	}

	private void updateGooglePlay() {

		// A held key reads as pressed on every frame, so the timestamp is pushed 400 ms ahead; the
		// next screen then ignores Back until that time has passed.
		if (Gdx.input.isKeyPressed(Keys.BACK)
				&& RunnerMenuScreen.time < System.currentTimeMillis()) {

			RunnerMenuScreen.time = System.currentTimeMillis() + 400;

			googlePlayGameObj.setScreen(new RunnerMenuScreen(googlePlayGameObj, false));

		}

		// Converts y-down screen pixels into the camera's y-up world units, so the hit tests below
		// compare against the same coordinates used for drawing.
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		if (Gdx.input.justTouched()) {

			if (Gdx.input.isKeyPressed(Keys.BACK)
					&& RunnerMenuScreen.time < System.currentTimeMillis()) {

				RunnerMenuScreen.time = System.currentTimeMillis() + 400;

				googlePlayGameObj.setScreen(new RunnerMenuScreen(googlePlayGameObj,
						false));
			}
			// Only the first matching button acts, but the bands do not overlap: sign-in covers y
			// 270 to 348, achievements 175 to 253, and leaderboard 80 to 158.
			if (CheckIn.contains(touchPoint.x, touchPoint.y)) {

				// The click sound plays only when it is loaded and the music preference is on.
				if (RunnerAssets.clicksound != null && pref.getMusic())
					RunnerAssets.playSound(RunnerAssets.clicksound);

				if (Resolver.myActionResolver != null) {

					Resolver.myActionResolver
							.flurry("GoogleServiceScreen SignIn Btn Clicked");
					Resolver.myActionResolver.loginGooglePlay();

				}

			} else if (LeaderBoard.contains(touchPoint.x, touchPoint.y)) {

				if (RunnerAssets.clicksound != null && pref.getMusic())
					RunnerAssets.playSound(RunnerAssets.clicksound);

				if (Resolver.myActionResolver != null) {

					Resolver.myActionResolver
							.flurry("GoogleServiceScreen LeaderBoard Btn Clicked");

					Resolver.myActionResolver.showLeaderBoardGooglePlay();
				}

			} else if (Achievement.contains(touchPoint.x, touchPoint.y)) {

				if (RunnerAssets.clicksound != null && pref.getMusic())
					RunnerAssets.playSound(RunnerAssets.clicksound);

				if (Resolver.myActionResolver != null) {

					Resolver.myActionResolver
					.flurry("GoogleServiceScreen Achievement Btn Clicked");

					Resolver.myActionResolver.showAchievmentGooglePlay();
				}

			}

		}

	}

	/**
	 * Layers are drawn back to front: layer8, the transparent overlay, midbox at y 45, the three
	 * labels, and the service icon centred at y 400.
	 */
	private void drawGooglePlay() {

		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();

		batch.begin();
		batch.draw(RunnerAssets.layer8,0,0);
		batch.draw(RunnerAssets.transparent_bg, 0, 0);

		batch.draw(RunnerAssets.midbox, frustrumwidth / 2
				- RunnerAssets.midbox.getRegionWidth() / 2, 45);

		batch.draw(RunnerAssets.signinText, frustrumwidth / 2
				- RunnerAssets.midbox.getRegionWidth() / 2 + 35, 270);

		batch.draw(RunnerAssets.achieveText, frustrumwidth / 2
				- RunnerAssets.midbox.getRegionWidth() / 2 + 50, 175);

		batch.draw(RunnerAssets.leaderText, frustrumwidth / 2
				- RunnerAssets.midbox.getRegionWidth() / 2 + 30, 80);

		batch.draw(RunnerAssets.googleServiceIcon, frustrumwidth / 2
				- RunnerAssets.googleServiceIcon.getRegionWidth() / 2, 400);

		batch.end();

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
		// Releases only this screen's SpriteBatch; the regions in RunnerAssets are left as they
		// are.
		batch.dispose();
	}

}
