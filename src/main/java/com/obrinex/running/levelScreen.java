/*
 * Shows four level tiles in a horizontal strip that slides on a swipe, and starts the level whose
 * tile is tapped. The constructor places the tiles one step apart around the centre of a 1024 by
 * 512 camera and installs a GestureDetector over RunnerInput, whose velocityX the update reads. It
 * also tells the action resolver whether to show ads. Each render calls update and then draw:
 * update slides all tiles together until a travel or end limit, then zeroes the velocity and
 * records the rest position. A tap made while the strip is at rest starts RunnerPlayingScreen for
 * the tile in the centre band, if that level's unlock flags allow it. draw puts a lock overlay on
 * locked tiles and draws extra copies of level 4 and level 1 past each end.
 */
package com.obrinex.running;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class levelScreen implements Screen {

	public static final int LEVEL1 = 1;
	public static final int LEVEL2 = 2;
	public static final int LEVEL3 = 3;
	public static final int LEVEL4 = 4;

	RunnerThemeScreen runner;
	/**
	 * Frustrum Camera Width and Height
	 */
	int frustrumwidth = 1024;
	int frustrumheight = 512;
	OrthographicCamera camera = new OrthographicCamera(frustrumwidth, frustrumheight);
	/**
	 * Creating object for the Game
	 */
	Game game;
	/**
	 * Creating Object for the SpriteBatch class
	 */
	SpriteBatch batch;

	/**
	 * Themechecker to check the value of the theme selected
	 */
	public int Themevalue;

	int imgX = 0, newimgX = frustrumwidth;
	boolean touched = false, leftBool = false;
	/**
	 * Centres tile 1 horizontally; the other tiles sit 515 units apart (110 + 405), so newx1 =
	 * newx + 515, newx3 = newx + 1030 and newx4 = newx + 1545, while newx2 = newx - 515 is where
	 * the level-4 copy is drawn.
	 */
	float newx = frustrumwidth / 2 - RunnerAssets.level1_regn.getRegionWidth() / 2;
	float newx1 = newx + 110 + 405;
	float newx2 = newx - 110 - 405, newx3 = newx + 110 + 110 + 810;

	float prevx = newx + 110 + 405;
	/**
	 * Centres every tile vertically in the 512-unit-high view.
	 */
	float y = frustrumheight / 2 - RunnerAssets.level1_regn.getRegionHeight() / 2;

	RunnerInput runnerInput;

	Vector3 touchpoint;

	float ThemePosX;
	float ThemePosY;

	int counter;

	public int startingposition;
	public int Bonusvalue;
	public int life;

	Rectangle level1rect;

	Rectangle level2rect;

	TextureRegion levelfrst;
	TextureRegion levelsecnd;
	TextureRegion levelthrd;
	TextureRegion levelfrth;
	Rectangle level3rect;

	Rectangle level4rect;

	Rectangle nextbtn_rect;

	PrefrenceHighscore pref;

	public int total_level_time;
	public int total_level_time1;

	long time;

	/**
	 * Static, like currentLevel, so the last level chosen here stays readable by other classes
	 * after this screen is replaced.
	 */
	static int levelflag = 0;
	TextureRegion level;
	boolean rightBool = false;

	public static int currentLevel;

	World.WorldListener worldListener;

	Rectangle backbtn_rect;

	boolean heyzapbool = false;

	float newx4 = newx + 110 + 110 + 810 + 110 + 405;

	// position of newx2 when the last swipe stopped; tiles are only selectable while at rest
	private float prevX;

	public levelScreen(Game game) {

		// Centring the camera at (512, 256) puts the world origin at the bottom-left corner, so
		// the tile rectangles use a 0 to 1024 by 0 to 512 coordinate space.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);

		/**
		 * Creating an instance of Game Class
		 */
		this.game = game;
		/**
		 * Creating the Instance of the batch class;
		 */
		batch = new SpriteBatch();
		runnerInput = new RunnerInput();

		GestureDetector detector = new GestureDetector(runnerInput);

		Gdx.input.setInputProcessor(detector);

		touchpoint = new Vector3();
		ThemePosX = frustrumwidth / 2 - RunnerAssets.level1_regn.getRegionWidth() / 2;
		ThemePosY = frustrumheight / 2 - RunnerAssets.level1_regn.getRegionHeight() / 2;

		counter = 0;
		level1rect = new Rectangle(newx, y, RunnerAssets.level1_regn.getRegionWidth(), RunnerAssets.level1_regn.getRegionHeight());
		level2rect = new Rectangle(newx1, y, RunnerAssets.level2_regn.getRegionWidth(), RunnerAssets.level2_regn.getRegionHeight());
		level3rect = new Rectangle(newx3, y, RunnerAssets.level3_regn.getRegionWidth(), RunnerAssets.level3_regn.getRegionHeight());
		level4rect = new Rectangle(newx4, y, RunnerAssets.level4_regn.getRegionWidth(), RunnerAssets.level4_regn.getRegionHeight());

		nextbtn_rect = new Rectangle(890, -5, 99, 96);
		backbtn_rect = new Rectangle(30, -5, 99, 96);
		pref = new PrefrenceHighscore();

		// Starting prevX equal to newx2 counts the strip as at rest, so taps work before any
		// swipe.
		prevX = newx2;

		/**
		 * Adds Related Stuff
		 */

		if (Resolver.myActionResolver != null) {

			// The stored in-app flag goes straight to both resolver calls; without a resolver, no
			// ad call is made.
			if (pref.getLevelInApp()) {

				Resolver.myActionResolver.showAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);

			}

			else {
				Resolver.myActionResolver.showAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);

			}

		}

	}

	@Override
	public void show() {

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void render(float delta) {
		// Update Game
		update();
		draw();

	}

	private void draw() {

		camera.update();
		Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);

		/**
		 * Draw
		 */
		batch.begin();
		// Blending lets the lock overlay and transparent_bg show the tiles underneath.
		batch.enableBlending();
		batch.draw(RunnerAssets.bg, 0f, 0f);
		// A level-4 copy one step left of tile 1, and a level-1 copy one step right of tile 4
		// (drawn below), fill the gaps at both ends of the strip.
		batch.draw(RunnerAssets.level4_regn, level1rect.x - 110 - 405, y);
		batch.draw(RunnerAssets.level1_regn, level1rect.x, y);

		// Tile 2 is always drawn, and the lock image is laid over it when getSecondLevelLock is
		// false, so true means unlocked; tiles 3 and 4 also need every earlier flag.
		if (pref.getSecondLevelLock())
			batch.draw(RunnerAssets.level2_regn, level2rect.x, y);

		else {
			batch.draw(RunnerAssets.level2_regn, level2rect.x, y);
			batch.draw(RunnerAssets.lock_regn, level2rect.x, y);
		}

		if (pref.getSecondLevelLock() && pref.getThirdLevelLock())
			batch.draw(RunnerAssets.level3_regn, level3rect.x, y);

		else {
			batch.draw(RunnerAssets.level3_regn, level3rect.x, y);
			batch.draw(RunnerAssets.lock_regn, level3rect.x, y);
		}

		// 4TH LEVEL
		if (pref.getSecondLevelLock() && pref.getThirdLevelLock() && pref.getFourthLevelLock()) {
			batch.draw(RunnerAssets.level4_regn, level4rect.x, y);
		}

		else {

			// Tile 4 is locked unless the second, third and fourth flags are all true.
			batch.draw(RunnerAssets.level4_regn, level4rect.x, y);
			batch.draw(RunnerAssets.lock_regn, level4rect.x, y);
		}

		batch.draw(RunnerAssets.level1_regn, level4rect.x + 110 + 405, y);

		// Drawn last so it covers all tiles.
		batch.draw(RunnerAssets.transparent_bg, 0f, 0f);

		batch.end();

	}

	private void update() {
		// IF Back Button PRESSED

		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			// isKeyPressed stays true on every frame the key is held; the shared timestamp lets at
			// most one menu screen be created per 400 ms. For example, a press at t is ignored
			// until t + 400.
			if (RunnerMenuScreen.time < System.currentTimeMillis()) {
				RunnerMenuScreen.time = System.currentTimeMillis() + 400;
				game.setScreen(new RunnerMenuScreen(game, false));
			}
		}

		// Left to Right
		if (runnerInput.velocityX > 200.0f) {
			// Moves right only while it has travelled less than 500 units since the last rest and
			// tile 1's left edge is below 285. Each frame adds delta × 500, about 8.3 units at 60
			// fps, so the stop comes on the first frame at or past 500.
			if (Math.abs(prevX - newx2) < 500 && level1rect.x < 285) {

				// All five positions move by the same amount, which keeps the 515-unit spacing
				// between tiles.
				newx2 += Gdx.graphics.getDeltaTime() * 500;
				newx1 += Gdx.graphics.getDeltaTime() * 500;
				newx += Gdx.graphics.getDeltaTime() * 500;
				newx3 += Gdx.graphics.getDeltaTime() * 500;
				newx4 += Gdx.graphics.getDeltaTime() * 500;

				level1rect.setX(newx);
				level2rect.setX(newx1);
				level3rect.setX(newx3);
				level4rect.setX(newx4);

			} else {
				// Zeroing the velocity ends the slide, and copying newx2 into prevX marks the
				// strip as at rest for the tap check.
				runnerInput.velocityX = 0;
				prevX = newx2;
			}

		}

		// Right to Left
		else if (runnerInput.velocityX < -200.0f) {

			// Stops moving left once tile 4's left edge reaches 310 or less, or after 500 units of
			// travel.
			if (Math.abs(prevX - newx2) < 500 && newx4 > 310) {
				newx2 -= Gdx.graphics.getDeltaTime() * 500;
				newx1 -= Gdx.graphics.getDeltaTime() * 500;
				newx -= Gdx.graphics.getDeltaTime() * 500;
				newx3 -= Gdx.graphics.getDeltaTime() * 500;
				newx4 -= Gdx.graphics.getDeltaTime() * 500;
				level1rect.setX(newx);
				level2rect.setX(newx1);
				level3rect.setX(newx3);
				level4rect.setX(newx4);

			} else {
				runnerInput.velocityX = 0;
				prevX = newx2;
			}

		}

		if (Gdx.input.justTouched()) {

			// Converts screen pixels, with y pointing down, into camera world units so that the
			// touch can be compared with the tile rectangles on any screen size.
			camera.unproject(touchpoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			// Exact equality holds only after a slide has ended and before the next fling moves
			// newx2, so taps while the strip is moving are ignored.
			if (prevX == newx2) {
				// LEVEL 1
				if (level1rect.contains(touchpoint.x, touchpoint.y) && level1rect.x > 200.0f && level1rect.x < 400.0f) {
					// Play sound
					if (RunnerAssets.clicksound != null) {
						RunnerAssets.playSound(RunnerAssets.clicksound);
					}

					// Level 1 needs no unlock and uses a fixed starting position of 10 and a life
					// of 0, while levels 2 to 4 take both from RunnerThemeScreen. A tile counts
					// only when its left edge lies between 200 and 400, the centre band.
					Themevalue = RunnerThemeScreen.themeValue;
					startingposition = 10;
					Bonusvalue = RunnerThemeScreen.bonusValue;
					life = 0;
					currentLevel = 1;
					levelflag = 1;

					total_level_time = 72000;
					total_level_time1 = 71000;

					// The shared World score is reset and the level's speed is set (8, 12, 12 or
					// 13 for levels 1 to 4) before the playing screen is built.
					World.scoreCounter = 0;
					World.gameSpeed = 8;
					game.setScreen(new RunnerPlayingScreen(game, Themevalue, startingposition, Bonusvalue, life, total_level_time,
							currentLevel));

				}

				// LEVEL 2
				if (level2rect.contains(touchpoint.x, touchpoint.y) && level2rect.x > 200.0f && level2rect.x < 400.0f) {

					if (RunnerAssets.clicksound != null) {
						RunnerAssets.playSound(RunnerAssets.clicksound);
					}

					// A tap on a locked tile still plays the click sound but keeps this screen.
					if (pref.getSecondLevelLock()) {

						Themevalue = RunnerThemeScreen.themeValue;
						startingposition = RunnerThemeScreen.startingPos;
						Bonusvalue = RunnerThemeScreen.bonusValue;
						life = RunnerThemeScreen.Life;
						currentLevel = 2;
						levelflag = 2;

						total_level_time = 120000;

						World.scoreCounter = 0;
						World.gameSpeed = 12;

						game.setScreen(new RunnerPlayingScreen(game, Themevalue, startingposition, Bonusvalue, life, total_level_time,
								currentLevel));
					}
				}

				// LEVEL 3
				if (level3rect.contains(touchpoint.x, touchpoint.y) && level3rect.x > 200.0f && level3rect.x < 400.0f) {

					if (RunnerAssets.clicksound != null) {
						RunnerAssets.playSound(RunnerAssets.clicksound);
					}

					if (level3rect.contains(touchpoint.x, touchpoint.y) && pref.getSecondLevelLock() && pref.getThirdLevelLock()) {

						Themevalue = RunnerThemeScreen.themeValue;
						startingposition = RunnerThemeScreen.startingPos;
						Bonusvalue = RunnerThemeScreen.bonusValue;
						life = RunnerThemeScreen.Life;
						currentLevel = 3;
						total_level_time = 240000;
						levelflag = 3;

						World.scoreCounter = 0;
						World.gameSpeed = 12;

						game.setScreen(new RunnerPlayingScreen(game, Themevalue, startingposition, Bonusvalue, life, total_level_time,
								currentLevel));
					}
				}

				// LEVEL 4
				if (level4rect.contains(touchpoint.x, touchpoint.y) && level4rect.x > 200.0f && level4rect.x < 400.0f) {

					if (RunnerAssets.clicksound != null) {
						RunnerAssets.playSound(RunnerAssets.clicksound);
					}

					// Level 4 starts only when the second, third and fourth unlock flags are all
					// true, the same condition draw uses to leave off the lock image.
					if (pref.getSecondLevelLock() && pref.getThirdLevelLock() && pref.getFourthLevelLock()) {
						Themevalue = RunnerThemeScreen.themeValue;
						startingposition = RunnerThemeScreen.startingPos;
						Bonusvalue = RunnerThemeScreen.bonusValue;
						life = RunnerThemeScreen.Life;
						currentLevel = 4;
						total_level_time = 420000;

						levelflag = 4;

						World.scoreCounter = 0;
						World.gameSpeed = 13;
						game.setScreen(new RunnerPlayingScreen(game, Themevalue, startingposition, Bonusvalue, life, total_level_time,
								currentLevel));
					}
				}

			}

		}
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
		// Frees only the SpriteBatch this screen created; the textures in RunnerAssets are shared
		// and not disposed here.
		batch.dispose();
	}

}
