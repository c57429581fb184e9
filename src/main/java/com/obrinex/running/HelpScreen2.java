/*
 * Shows the second help page. The text and layout follow the first page, with seven spinning ray
 * sprites, four in an upper row at y 180 and three in a lower row at y 40, and a collectible image
 * drawn on top of each. Next opens HelpScreen3, the back button reopens HelpScreen, and the Back
 * key returns to RunnerMenuScreen. The ray angle is stored per instance, so every new page starts
 * its spin at 360.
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

public class HelpScreen2 implements Screen {
	int frustrumwidth = 1024, frustrumheight = 512;
	OrthographicCamera camera = new OrthographicCamera(frustrumwidth,
			frustrumheight);
	SpriteBatch batch;
	Game gameObj;
	Vector3 touchPoint;
	BitmapFont helpfont;
	Rectangle nextbtnRect;
	/**
	 * Placed at the bottom-left corner, mirroring the Next button at the bottom-right, and sized
	 * to the backbtn region.
	 */
	Rectangle backRectangle;
	float rotate = 360;

	public HelpScreen2(Game game) {
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		this.gameObj = game;

		batch = new SpriteBatch();
		touchPoint = new Vector3();
		helpfont = RunnerAssets.helpfont;

		nextbtnRect = new Rectangle(880, 5,
				RunnerAssets.nextbtn.getRegionWidth(),
				RunnerAssets.nextbtn.getRegionHeight());

		backRectangle = new Rectangle(10, 5,
				RunnerAssets.backbtn.getRegionWidth(),
				RunnerAssets.backbtn.getRegionHeight());

		// Ads are hidden on this page, in the same way as on the first help page.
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
		helpfont.draw(batch,  "Make Tafu run through beautiful landscapes escaping pits", 10,
				490);
		helpfont.draw(batch, " and  obstacles while grabbing awesome Power-ups!",
				10, 450);
		helpfont.draw(batch,
				" Simply tap on screen to jump, Tap Again for double jump",
				10, 410);



		// The caption image sits at y 300, above the upper row of rays, which starts at y 180.
		batch.draw(RunnerAssets.help2text, 200, 300);

		// ************* 3D items for help screen ***********/

		batch.draw(RunnerAssets.help_rayregn, 40, 180, RunnerAssets.help_rayregn
				.getRegionWidth() / 2, RunnerAssets.help_rayregn
				.getRegionHeight() / 2, RunnerAssets.help_rayregn
				.getRegionWidth(), RunnerAssets.help_rayregn
				.getRegionHeight(), 1, 1, rotate, true);

		// Item sizes are fixed here rather than taken from their regions, so each item keeps its
		// drawn size whatever the region's size is.
		batch.draw(RunnerAssets.bonusRegion1, 65, 210, 62, 56);

		batch.draw(RunnerAssets.help_rayregn, 300, 180,
				RunnerAssets.help_rayregn.getRegionWidth() / 2,
				RunnerAssets.help_rayregn.getRegionHeight() / 2,
				RunnerAssets.help_rayregn.getRegionWidth(),
				RunnerAssets.help_rayregn.getRegionHeight(), 1, 1, rotate, true);

		batch.draw(RunnerAssets.bonusRegion2, 330, 210, 62, 51);

		batch.draw(RunnerAssets.help_rayregn, 560, 180,
				RunnerAssets.help_rayregn.getRegionWidth() / 2,
				RunnerAssets.help_rayregn.getRegionHeight() / 2,
				RunnerAssets.help_rayregn.getRegionWidth(),
				RunnerAssets.help_rayregn.getRegionHeight(), 1, 1, rotate, true);

		// The pepper is drawn much larger than its neighbours (116 by 113) and slightly lower (y
		// 170), so it overhangs its ray.
		batch.draw(RunnerAssets.glowingPepper_regn, 570, 170, 116, 113);

		batch.draw(RunnerAssets.help_rayregn, 820, 180,
				RunnerAssets.help_rayregn.getRegionWidth() / 2,
				RunnerAssets.help_rayregn.getRegionHeight() / 2,
				RunnerAssets.help_rayregn.getRegionWidth(),
				RunnerAssets.help_rayregn.getRegionHeight(), 1, 1, rotate, true);

		batch.draw(RunnerAssets.acron_regn, 845, 205, 54, 62);

		// ***********second lane items for player *************/
		batch.draw(RunnerAssets.help_rayregn, 160, 40,
				RunnerAssets.help_rayregn.getRegionWidth() / 2,
				RunnerAssets.help_rayregn.getRegionHeight() / 2,
				RunnerAssets.help_rayregn.getRegionWidth(),
				RunnerAssets.help_rayregn.getRegionHeight(), 1, 1, rotate, true);

		// First item of the lower row; the almond is drawn after the ray at (160, 40), so it sits
		// on top of it.
		batch.draw(RunnerAssets.almond_regn, 205, 70, 31, 61);

		batch.draw(RunnerAssets.help_rayregn, 440, 40,
				RunnerAssets.help_rayregn.getRegionWidth() / 2,
				RunnerAssets.help_rayregn.getRegionHeight() / 2,
				RunnerAssets.help_rayregn.getRegionWidth(),
				RunnerAssets.help_rayregn.getRegionHeight(), 1, 1, rotate, true);

		batch.draw(RunnerAssets.coinRegion, 480, 80, 42, 42);

		batch.draw(RunnerAssets.help_rayregn, 700, 40,
				RunnerAssets.help_rayregn.getRegionWidth() / 2,
				RunnerAssets.help_rayregn.getRegionHeight() / 2,
				RunnerAssets.help_rayregn.getRegionWidth(),
				RunnerAssets.help_rayregn.getRegionHeight(), 1, 1, rotate, true);

		batch.draw(RunnerAssets.pear_regn, 725, 55, 72, 82);

		// Both buttons are drawn last, so they stay above every ray. Their coordinates match
		// nextbtnRect and backRectangle.
		batch.draw(RunnerAssets.nextbtn, 880, 5,
				RunnerAssets.nextbtn.getRegionWidth(),
				RunnerAssets.nextbtn.getRegionHeight());

		batch.draw(RunnerAssets.backbtn, 10, 5,
				RunnerAssets.backbtn.getRegionWidth(),
				RunnerAssets.backbtn.getRegionHeight());

		// The rotation wraps in the same way as on the first page: 360 down to -1, then back to
		// 360.
		if (rotate < 0)
			rotate = 360;
		else
			rotate -= 1;
		batch.end();

	}

	/**
	 * The Back key is checked before touches. On a tap, Next is tested before back, but the two
	 * buttons sit at opposite corners, so a single touch cannot hit both.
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
				gameObj.setScreen(new HelpScreen3(gameObj));

			} else if (backRectangle.contains(touchPoint.x, touchPoint.y)) {

				RunnerAssets.playSound(RunnerAssets.clicksound);
				// Returns by creating a new HelpScreen, so its rays restart at 360 and its ads
				// call runs again.
				gameObj.setScreen(new HelpScreen(gameObj));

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
		// Frees this page's SpriteBatch; fonts and regions belong to RunnerAssets.
		batch.dispose();
	}

}
