/*
 * Lets the player pick a summer or winter theme. A panel slides down from startingPos while two
 * copies of mainmenuBG scroll left and wrap around. Tapping a theme stores 1 (summer) or 2
 * (winter) in the static themeValue and bonusValue and opens levelScreen, and the back key returns
 * to a new RunnerMenuScreen. BG_X, newBGX and startingPos are static, so a new instance continues
 * the scroll and slide from where the last one stopped.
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

public class RunnerThemeScreen implements Screen {
	private int BonusTypeInt;
	private int ThemeInt;
	private Texture texture;
	private TextureRegion region;
	private Game ThemeGameObj;
	private OrthographicCamera camera;
	private SpriteBatch batch = new SpriteBatch();
	int frustrumwidth = 1024;
	int frustrumheight = 512;
	/**
	 * themeValue and bonusValue stay 0 until a theme is tapped; this class never changes Life.
	 */
	public static int themeValue = 0, bonusValue = 0, Life = 0;
	private Rectangle winterThemRect, summerThemRect;
	private Vector3 touchPoint;
	private static float BG_X = 0, newBGX = 1024;
	static long time;
	static int startingPos;

	/**
	 * The camera is positioned in drawTheme, not here, and the constructor overwrites the static
	 * startingPos for every instance.
	 */
	public RunnerThemeScreen(Game menuGameObj, int ScreenStartingPos) {
		this.camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		ThemeGameObj = menuGameObj;
		startingPos = ScreenStartingPos;
		winterThemRect = new Rectangle(240, 104, 229, 159);
		summerThemRect = new Rectangle(540, 100, 236, 169);
		touchPoint = new Vector3();
	}

	@Override
	public void render(float delta) {
		updateTheme();
		drawTheme();
	}

	private void drawTheme() {
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		// slide the panel down into place
		if (startingPos > 0)
			startingPos -= 10;
		batch.draw(RunnerAssets.mainmenuBG, BG_X, 0);
		batch.draw(RunnerAssets.mainmenuBG, newBGX, 0);
		batch.draw(RunnerAssets.MainMenuScreenTextureObj, 0, 0);
		batch.draw(RunnerAssets.blankRegion, 200, startingPos + 80);
		batch.draw(RunnerAssets.themeTextRegion, 380, startingPos + 330);
		batch.draw(RunnerAssets.winterThemeRegion, 240, startingPos + 120);
		batch.draw(RunnerAssets.summerThemeRegion, 540, startingPos + 124);
		batch.end();
		// Updating after the batch has finished means the combined matrix set at the top of this
		// method is the one computed on the previous frame.
		camera.update();

	}

	private void updateTheme() {
		if (Gdx.input.isKeyPressed(Keys.BACK) && time < System.currentTimeMillis()) {
			// Writes the menu's deadline rather than this class's own time, so the still-held back
			// key does not make the new menu exit at once.
			RunnerMenuScreen.time = System.currentTimeMillis() + 400;
			if (Resolver.myActionResolver != null) {
				Resolver.myActionResolver.flurry("Back Key clicked");
			}
			ThemeGameObj.setScreen(new RunnerMenuScreen(ThemeGameObj, true));
		}

		// Runs every frame, whether or not there is a touch; the result is only used when
		// justTouched is true.
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		// scroll the two background copies and wrap them around
		BG_X -= 2;
		newBGX -= 2;
		// A copy wraps once it is more than 1020 px off the left edge: BG_X reaches -1022 and
		// jumps to 1024 while newBGX is at 2, so the copies are then 1022 px apart.
		if (BG_X + frustrumwidth - 4 < 0) {
			BG_X = frustrumwidth;
		}
		if ((newBGX + frustrumwidth - 4) < 0) {
			newBGX = frustrumwidth;
		}
		if (Gdx.input.justTouched()) {
			if (summerThemRect.contains(touchPoint.x, touchPoint.y)) {
				// Summer stores 1 in both themeValue and bonusValue; the winter branch below
				// stores 2.
				RunnerAssets.playSound(RunnerAssets.clicksound);
				themeValue = 1;
				bonusValue = 1;
			if (Resolver.myActionResolver != null) {
									Resolver.myActionResolver.flurry("Summer Theme clicked");
								}
				ThemeGameObj.setScreen(new levelScreen(ThemeGameObj));
			} else if (winterThemRect.contains(touchPoint.x, touchPoint.y)) {
				RunnerAssets.playSound(RunnerAssets.clicksound);
				themeValue = 2;
				bonusValue = 2;
			if (Resolver.myActionResolver != null) {
									Resolver.myActionResolver.flurry("Winter Theme clicked");
								}
				ThemeGameObj.setScreen(new levelScreen(ThemeGameObj));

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
		// Only this screen's batch is freed; the RunnerAssets regions it draws are shared and left
		// alive.
		batch.dispose();
	}

}
