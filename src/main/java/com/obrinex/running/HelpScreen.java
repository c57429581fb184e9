/*
 * Shows the first help page. Fixed text lines, a help image and three spinning ray sprites are
 * drawn, with a heart, a magnet and a stone icon on top of the rays. The rotate field drops one
 * degree per rendered frame, so the spin speed depends on the frame rate, not on delta. Tapping
 * the Next button opens HelpScreen2, and the Back key returns to the menu.
 */
package com.obrinex.running;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HelpScreen implements Screen {
	int frustrumwidth = 1024, frustrumheight = 512;
	/**
	 * These statics read Gdx.graphics when the class loads, so the class must not load before
	 * libGDX has started. For example, a screen 2048 wide gives a widthRatio of 2.0.
	 */
	static int screenWidth = Gdx.graphics.getWidth();
	static int screenHeight = Gdx.graphics.getHeight();
	static long time;
	static float heightRatio = screenHeight / 512f;
	static float widthRatio = screenWidth / 1024f;
	
	/**
	 * Angle in degrees passed to each ray draw; it counts down from 360.
	 */
	float rotate = 360;
	private OrthographicCamera camera = new OrthographicCamera(frustrumwidth,
			frustrumheight);
	
	private Game gameObj;
	private SpriteBatch batch;
	Vector3 touchPoint;
	BitmapFont helpfont;
	Rectangle nextbtnRect;

	public HelpScreen(Game game) {

		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		this.gameObj = game;

		batch = new SpriteBatch();
		touchPoint = new Vector3();
		helpfont = RunnerAssets.helpfont;

		// Matches the Next button's draw position, (880, 5), and the size of its region.
		nextbtnRect = new Rectangle(880, 5,
				RunnerAssets.nextbtn.getRegionWidth(),
				RunnerAssets.nextbtn.getRegionHeight());
		// Hides ads and passes false to adjustAddsRight, but only when a resolver exists.
		if (Resolver.myActionResolver != null)
			Resolver.myActionResolver.showAds(false);
		if (Resolver.myActionResolver != null)
			Resolver.myActionResolver.adjustAddsRight(false);
	}

	@Override
	public void render(float delta) {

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
		batch.draw(RunnerAssets.bg, 0, 0);
		helpfont.draw(batch,
				"Make Tafu run through beautiful landscapes escaping pits", 10,
				490);
		helpfont.draw(batch, " and  obstacles while grabbing awesome Power-ups!",
				10, 450);
		helpfont.draw(batch,
				" Simply tap on screen to jump, Tap Again for double jump",
				10, 410);
		batch.draw(RunnerAssets.help1text, 290, 290);

		// *****3D region for help screen **/

		batch.draw(RunnerAssets.rays_regn, 50, 80, RunnerAssets.rays_regn
				.getRegionWidth() / 2, RunnerAssets.rays_regn
				.getRegionHeight() / 2, RunnerAssets.rays_regn
				.getRegionWidth(), RunnerAssets.rays_regn
				.getRegionHeight(), 1, 1, rotate, true);
		// The heart is drawn after the ray under it, so it appears on top.
		batch.draw(RunnerAssets.heartRegion, 110, 150,
				RunnerAssets.heartRegion.getRegionWidth(),
				RunnerAssets.heartRegion.getRegionHeight());

		// The origin is set at the centre of the region, so the ray turns in place around its own
		// middle instead of around its corner.
		batch.draw(RunnerAssets.rays_regn, 370, 80, RunnerAssets.rays_regn
				.getRegionWidth() / 2, RunnerAssets.rays_regn
				.getRegionHeight() / 2, RunnerAssets.rays_regn
				.getRegionWidth(), RunnerAssets.rays_regn
				.getRegionHeight(), 1, 1, rotate, true);
		batch.draw(RunnerAssets.magnetRegion, 440,150);


		batch.draw(RunnerAssets.rays_regn, 650, 80, RunnerAssets.rays_regn
				.getRegionWidth() / 2, RunnerAssets.rays_regn
				.getRegionHeight() / 2, RunnerAssets.rays_regn
				.getRegionWidth(), RunnerAssets.rays_regn
				.getRegionHeight(), 1, 1, rotate, true);
		batch.draw(RunnerAssets.stoneRegion, 690, 140,
				RunnerAssets.stoneRegion.getRegionWidth()/2+20,
				RunnerAssets.stoneRegion.getRegionHeight()/2+20);

		// ***********end 3D region for help screen *************/

		batch.draw(RunnerAssets.nextbtn, 880, 5,
				RunnerAssets.nextbtn.getRegionWidth(),
				RunnerAssets.nextbtn.getRegionHeight());
		
		
		// The angle is drawn first and updated afterwards. From 360 it falls to 0 and then to -1;
		// the next frame resets it to 360, so one cycle lasts 362 frames, about 6 seconds at 60
		// fps.
		if(rotate < 0)
			rotate =360;
		else
			rotate -= 1;

		batch.end();
	}

	/**
	 * The Back key uses the same 400 ms debounce as the other screens; touches are unprojected
	 * only on the frame of a new touch.
	 */
	private void update() {
		if (Gdx.input.isKeyPressed(Keys.BACK)
				&& RunnerMenuScreen.time < System.currentTimeMillis()) {

			RunnerMenuScreen.time = System.currentTimeMillis() + 400;
			gameObj.setScreen(new RunnerMenuScreen(gameObj, false));
		}

		if (Gdx.input.justTouched()) {

			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			if (nextbtnRect.contains(touchPoint.x, touchPoint.y)) {

				RunnerAssets.playSound(RunnerAssets.clicksound);
				// Each call creates a new HelpScreen2, which builds its own SpriteBatch.
				gameObj.setScreen(new HelpScreen2(gameObj));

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
		batch.dispose();
	}

}
