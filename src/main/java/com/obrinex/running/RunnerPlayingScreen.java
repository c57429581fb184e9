/*
 * A libGDX screen that plays one level of a side-scrolling runner and draws the menus shown around
 * it. Each render call first runs updatePlaying, which picks an update method from the static
 * state field, then drawPlaying, which draws the world through WorldRenderer and then the overlay
 * for that same state. A tap moves GAME_READY to GAME_RUNNING. From there a bamboo hit leads to
 * SHIELDCOLLISION or GAME_OVER, the pause button leads to GAME_PAUSED, and a covered distance
 * leads to LEVELFINISH and then LEVEL_OVER or WINNER. Much of the state (state, level, life,
 * timers) is static and shared with World, RunnerMenuScreen and levelScreen, so each new instance
 * resets it in the constructor.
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

import java.nio.FloatBuffer;

public class RunnerPlayingScreen implements Screen {
	/**
	 * Serves two roles: render adds one to it on every frame, and the back-key checks store a
	 * deadline here of now plus 400 ms. A back press is accepted only while this value is below
	 * System.currentTimeMillis().
	 */
	long time;
	/**
	 * Passed to WorldRenderer.render on every frame. updateReady accepts a start tap only when
	 * this value is zero or more.
	 */
	float Y_Cord;
	float camx;
	float camy;
	public FloatBuffer fbbb;
	/**
	 * One-shot flag read by updateGameOver: when set, it is cleared and manageScore runs, so a
	 * score is submitted once per game over and not on every frame.
	 */
	public static boolean gameOverBool;
	/**
	 * World-unit size of the camera view. Every button position and hit rectangle below is
	 * expressed in these 1024x512 units, not in device pixels.
	 */
	public int frustrumwidth = 1024;
	public int frustrumheight = 512;
	public static int level;
	float layer1x = 0, layer2x = 0, layer3x = 0, newlayer1x = 1024, newlayer2x = 1024,
			newlayer3x=1024,newBambooX=frustrumwidth,bamboowidth=25;
	/**
	 * Static animation clock, advanced only in updateRunning. drawshield uses it to pick the frame
	 * of the falling animation.
	 */
	static float stateTime;
	public boolean showPaused = false;
	boolean counterScaleleft;
	/**
	 * Pulsing scale for the tap prompt in drawReady. updatePlaying moves it by 0.008 per frame and
	 * reverses direction near 1 and 0.5.
	 */
	float scale;
	static boolean inReadyState;
	/**
	 * Rebuilt on every running frame around the world's finish point. updateLevelFinish tests the
	 * actor against it, so it keeps the last position set during GAME_RUNNING.
	 */
	static Rectangle finishRect;
	float[] fogColor = { 0.5f, 0.5f, 0.5f, 1f };
	Boolean gameOver = false,IsButtonPressed = false;
	/**
	 * Touch areas checked against touchPoint. Their origins match the draw calls for the same
	 * buttons (for example quit and main menu at 290,101), so a tap lands where the image is
	 * drawn.
	 */
	public Rectangle resumeBtnRect = new Rectangle(),quitBtnRect = new Rectangle(),shareBtnRectangle = new Rectangle(),
			gameOverRect = new Rectangle(),leaderBoard = new Rectangle(),fbBtnRectangle = new Rectangle(),
			checkin = new Rectangle(),playRectangle = new Rectangle(),heyzapRectangle = new Rectangle(),
			pauseRectangle = new Rectangle(),retryRectangle = new Rectangle(),nextlevelrectangle = new Rectangle(),
			playAgainRect = new Rectangle();
	/**
	 * Centres midbox in the view. These initialisers read RunnerAssets, so the assets must be
	 * loaded before any instance is created.
	 */
	float x = frustrumwidth/2 - RunnerAssets.midbox.getRegionWidth()/2;
	float y = frustrumheight/2 - RunnerAssets.midbox.getRegionHeight()/2;
	boolean heyzapbool = false;
	private boolean showMobileCore = true;
	/**
	 * Offsets of the star streaks drawn on the level-over and winner screens. Their update methods
	 * lower y1, y2 and y3 on each frame and wrap them back up.
	 */
	float x1 = 20,y1 = 500,x2 = 3,y2 = 550,y3 = 510,x3 = 20;
	boolean counterScaleUp;
	PrefrenceHighscore pref;
	public static final int GAME_READY = 0;
	public static final int GAME_RUNNING = 1;
	public static final int GAME_PAUSED = 2;
	public static final int GAME_OVER = 4;
	public static final int  SHIELDCOLLISION = 5;
	public static final int LEVEL_OVER = 6;
	public static final int  WINNER = 7;
	public static final int  LEVELFINISH = 8;

	/**
	 * Current screen state, one of the constants above. It is static, so the constructor resets it
	 * to GAME_READY for every new level.
	 */
	public static int state ;
	
	static	int level1_flag;
	static	int level2_flag;
	/**
	 * Milliseconds of tornado or magnet power left at the moment of pausing. setPauseTime fills
	 * it, and GetResumePowerTime adds it back onto the current time.
	 */
	public static long saveTimeTornado = 0,level4_leveltime;
	/**
	 * Each of these is set in the constructor to the current time plus the level time passed in.
	 */
	static long level1_leveltime,level2_leveltime,level3_leveltime,
			blinkingPandaTime,timeforchangingGameState;
	static long level1_leveltime2;
	static float timerWidth;
	float timerHeight;
	
	/**
	 * Counts hits taken, not lives left. With 0 three life icons are drawn, with 1 two, with 2
	 * one, and a bamboo hit while it is 2 or more ends the game.
	 */
	public static int life = 0,readyJump=1;
	
	public static boolean levelCompleteBool;
	
	long level2_leveltime2,level3_leveltime2;

	/**
	 * Current drawn width of the power bar. updateRunning takes 0.65 off it on each frame while
	 * World.powerActor is set and world.time is still in the future.
	 */
	public static float timerWidthpower;	
	static int level1Cleared = 1;
    static boolean level2Cleared = false,level3Cleared = false;
	static boolean shield_bool = false;
	
	int rotate;
	// camera
	private OrthographicCamera camera;
	private Game GamePlayingObj;
	public int ThemeStateInt;
	public int bonusTypeInt;
	static boolean checkAdds = true;
	// Font
	BitmapFont font,distance_font;
	// objects
	private SpriteBatch batch;
	
	public World.WorldListener worldListener ;
	public World world;
	/**
	 * Drawn widths of the tornado, immunity and magnet bars. Each draw method recomputes its width
	 * from the time fraction left.
	 */
	public float timerWidthinvincibility,timerWidthimmun,timerWidthMagent;
	public WorldRenderer worldrenderer;
	
	/**
	 * Leftover time from the previous frame that was too short for a full physics step.
	 * updatePhysicWorld carries it into the next frame.
	 */
	float mAccomulated = 0;
    float mTimeStep = 1.0f/60.0f;
    int mVelocityIterations = 8;
    int mPositionIterations = 3;
	
	private Vector3 touchPoint;
	int distanceleft=2500;
	/**
	 * Accumulates frame time while the ready prompt is shown.
	 */
	float stateTimetap;

	/**
	 * Leaves camera, batch and world unset. render relies on all of them, so a screen that is
	 * displayed has to come from the full constructor.
	 */
	public RunnerPlayingScreen() {
	}

	// constructor
	public RunnerPlayingScreen(Game menuGameObj,int themeValue,float PosY,int bonusVal,int gameLife,int leveltime1,
			int currentlevel) {
		
		// Created first because both ad checks in this constructor read preferences through it.
		pref = new PrefrenceHighscore();
		
		
		// Ads are requested only when a platform resolver exists and the ad preference is on. The
		// same request is repeated near the end of the constructor under the in-app level
		// preference.
		if (Resolver.myActionResolver != null) {
			if(pref.getaddEnable()){
				Resolver.myActionResolver.showAds(true);
				
				}
		}
		
		// The camera is centred at half the frustum, so world (0,0) is the bottom-left corner of
		// the view and (1024,512) the top-right.
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);

		// These shared static values (life, level) and the instance settings are copied in before
		// World is built, because World receives the level in its own constructor.
		life = gameLife;
		GamePlayingObj = menuGameObj;
		ThemeStateInt = themeValue;
		bonusTypeInt = bonusVal;
		level = currentlevel;

		scale = 1;
		counterScaleUp = false;
		
		
		// Because state is static, this stops a state left over from the previous screen, such as
		// LEVEL_OVER, from carrying into the new level.
		state = GAME_READY;
		
		// Each deadline is an absolute time in milliseconds. For example, with leveltime1 = 72000
		// each one lies 72 seconds after construction.
		level1_leveltime = System.currentTimeMillis() + leveltime1;
		level2_leveltime = System.currentTimeMillis() + leveltime1;
		level3_leveltime = System.currentTimeMillis() + leveltime1;
		level4_leveltime = System.currentTimeMillis() + leveltime1;

		batch = new SpriteBatch();
		
		// Maps each World event to its sound effect. It must exist before World is created,
		// because it is passed into World's constructor.
		worldListener = new World.WorldListener() {
			@Override
			public void coin() {
				RunnerAssets.playSound(RunnerAssets.coinSound);
			}

			@Override
			public void bonus() {
				RunnerAssets.playSound(RunnerAssets.bonusound);
			}

			@Override
			public void trap() {
				RunnerAssets.playSound(RunnerAssets.trapsound);
			}

			@Override
			public void power() {
				RunnerAssets.playSound(RunnerAssets.powersound);
			}

			@Override
			public void light() {
				RunnerAssets.playSound(RunnerAssets.lightsound);
			}

			@Override
			public void scoreDown() {
				RunnerAssets.playSound(RunnerAssets.scoreDown);
			}

		};
		
		world = new World(worldListener,GamePlayingObj,level);
		// The renderer shares this screen's batch, so its drawing happens inside the begin/end
		// pair in drawPlaying.
		worldrenderer = new WorldRenderer(batch, world,ThemeStateInt,bonusTypeInt);
		// Every bar starts at the full width of the bar region. The draw and update methods then
		// shrink it as its power runs out.
		timerWidth = RunnerAssets.bar.getRegionWidth();
		timerWidthinvincibility = RunnerAssets.bar.getRegionWidth();
		timerWidthimmun = RunnerAssets.bar.getRegionWidth();
		timerWidthMagent = RunnerAssets.bar.getRegionWidth();
		timerWidthpower = RunnerAssets.bar.getRegionWidth();
		timerHeight = RunnerAssets.bar.getRegionHeight();	
		
		// The quit, resume and play rectangles share the row at y 101 with the buttons drawn
		// there, and their sizes come from the same texture regions.
		quitBtnRect.set(290,
				101, RunnerAssets.quitRegion.getRegionWidth()
						, RunnerAssets.quitRegion.getRegionHeight());
		
		resumeBtnRect.set(556,
				101, RunnerAssets.resumeRegion.getRegionWidth(), 
				RunnerAssets.resumeRegion.getRegionHeight());
		
		playRectangle.set(556,
				101, RunnerAssets.play_regn.getRegionWidth(), RunnerAssets.play_regn.getRegionHeight());
		
			
		nextlevelrectangle.set(528,101,
				RunnerAssets.nextlevel_regn.getRegionWidth(),
				RunnerAssets.nextlevel_regn.getRegionHeight());
		
			// Shrunk by 25 units in both directions, the same reduced size drawWinnerScreen uses
			// to draw the play-again image.
			playAgainRect.set(506,
				101, RunnerAssets.playAgain.getRegionWidth() - 25,RunnerAssets.playAgain.getRegionHeight() - 25);
		
		// Centred horizontally at y 150, matching where drawLevelOver draws the retry image.
		retryRectangle.set(frustrumwidth / 2- RunnerAssets.retry_regn.getRegionWidth() / 2, 150.0f,
				RunnerAssets.retry_regn.getRegionWidth(), RunnerAssets.retry_regn.getRegionHeight());
		shareBtnRectangle.set(
				460,
				81,
				RunnerAssets.share_regn.getRegionWidth(),
				RunnerAssets.share_regn.getRegionHeight());
		heyzapRectangle.set(680, 130, 58, 58);
		fbBtnRectangle.set(770, 130, 58, 58);
		pauseRectangle.set(190, 445, RunnerAssets.pause_regn.getRegionWidth()
				, RunnerAssets.pause_regn.getRegionHeight());

		// Empty until the first running frame, when updateRunning places it at the finish point.
		finishRect = new Rectangle();		
		
		font = RunnerAssets.fontFNT;
		distance_font = RunnerAssets.font_distance;
		// A single vector reused on every frame for the unprojected touch position, so no new
		// object is allocated per touch.
		touchPoint = new Vector3();
		
		if (Resolver.myActionResolver != null) {
			if(pref.getLevelInApp()){
				Resolver.myActionResolver.showAds(true);
				
				}
		}
	}

	@Override
	public void render(float delta) {
		// Counts frames into the same field that the back-key checks use as a millisecond
		// deadline.
		time++;
		
		// The update runs before the draw, so a state change made by input on this frame is
		// already visible in the overlay drawn on this frame.
		updatePlaying(delta);
		drawPlaying(delta);
		
	}

	private void drawPlaying(float delta) {
		// The camera matrices are refreshed before the batch takes its projection. Only the colour
		// buffer is cleared, because the scene is all 2D sprites.
		camera.update();
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(camera
				.combined);
		batch.enableBlending();
		batch.begin();
		
				// The world is drawn first on every frame, so each state overlay below is layered
				// on top of the scene.
				worldrenderer.render(Y_Cord);
		
		// Exactly one overlay is drawn, chosen by the same state value that updatePlaying acted
		// on.
		switch (state) {
		case GAME_READY:
			drawReady();
			break;
		case GAME_RUNNING:

			drawRunning(delta);
			break;
		case GAME_PAUSED:
			drawPaused();
			break;
		case GAME_OVER:
			drawGameOver();
			break;
			
		case SHIELDCOLLISION:
			drawshield();
			break;
			
		case LEVEL_OVER:
			drawLevelOver();
			break;
		case WINNER:
			drawWinnerScreen();
			break;
		case LEVELFINISH:
			drawLevelFinish();
			break;
		}
		batch.end();

	}

	/**
	 * Draws nothing of its own, so during LEVELFINISH only the world is visible while
	 * updateLevelFinish moves the actor toward the finish rectangle.
	 */
	private void drawLevelFinish() {
	}

	/**
	 * Draws a dimmed background, several diagonal streaks of stars, the panel, the congratulations
	 * art and two buttons. Each loop places stars along a line whose start moves with y1, y2 or
	 * y3, so the streaks drift as the update methods change those values. For example, the k loop
	 * runs from 15 to 7965 in steps of 150, which is 54 iterations with two stars each; positions
	 * outside the view simply do not appear.
	 */
	private void drawWinnerScreen() {	
		batch.draw(RunnerAssets.transparent_bg, 0, 0);
		for(int k=15;k<=8000;k+=150)
		{
			batch.draw(RunnerAssets.star_regn, x3+k, y3+k);
			 batch.draw(RunnerAssets.star_regn, x1+k+455 , y1+k+330,RunnerAssets.star_regn.getRegionWidth()/2, RunnerAssets.star_regn.getRegionHeight()/2);
		}
		for(int l=23;l<=5500;l+=250)
		{
			batch.draw(RunnerAssets.star_regn, x1+l+200, y1+l+100,RunnerAssets.star_regn.getRegionWidth()/2, RunnerAssets.star_regn.getRegionHeight()/2);
		
		}
		// The first panel uses the centred x,y fields and is drawn before the remaining star
		// loops, so those stars appear over it.
		batch.draw(RunnerAssets.midbox,x,y);   
		for(int i=5;i<=4000;i+=99)
		{
			 batch.draw(RunnerAssets.star_regn, x1+i , y1+i);
			 batch.draw(RunnerAssets.star_regn, x1+i-563 , y1+i-155,RunnerAssets.star_regn.getRegionWidth()/2,RunnerAssets.star_regn.getRegionHeight()/2);
		}
		for(int j=10;j<=6000;j+=130)
		{
			batch.draw(RunnerAssets.star_regn, x2+j , y2+j);
			batch.draw(RunnerAssets.star_regn, x1+j+755 , y1+j+330,RunnerAssets.star_regn.getRegionWidth()/2, RunnerAssets.star_regn.getRegionHeight()/2);
		}
		batch.draw(RunnerAssets.congrats_regn, frustrumwidth / 2 - RunnerAssets.congrats_regn.getRegionWidth() / 2 + 20, 210,
				RunnerAssets.congrats_regn.getRegionWidth()-50, RunnerAssets.congrats_regn.getRegionHeight()-50);        
		batch.draw(RunnerAssets.midbox,frustrumwidth/2 - RunnerAssets.midbox.getRegionWidth()/2,45); 
		// Drawn at the reduced size that playAgainRect uses, so the visible button and its touch
		// area match.
		batch.draw(RunnerAssets.playAgain, 506,101, RunnerAssets.playAgain.getRegionWidth() - 25,RunnerAssets.playAgain.getRegionHeight() - 25);                   
		
		batch.draw(RunnerAssets.mainMenu_regn, 290,101);
		batch.draw(RunnerAssets.congrats_top, frustrumwidth / 2 - RunnerAssets.congrats_top.getRegionWidth() / 2, 400);
		
	}

	/**
	 * Uses the same star streaks as the winner screen in a different order, then the panel, the
	 * next-level, retry and main-menu buttons, and the level-cleared banner.
	 */
	private void drawLevelOver() {
		batch.draw(RunnerAssets.transparent_bg, 0, 0);
		for(int i=5;i<=4000;i+=99)
		{
			 batch.draw(RunnerAssets.star_regn, x1+i , y1+i);
			 batch.draw(RunnerAssets.star_regn, x1+i-563 , y1+i-155,RunnerAssets.star_regn.getRegionWidth()/2, RunnerAssets.star_regn.getRegionHeight()/2);
		}
		for(int j=10;j<=6000;j+=130)
		{
			batch.draw(RunnerAssets.star_regn, x2+j , y2+j);
			batch.draw(RunnerAssets.star_regn, x1+j+755 , y1+j+330,RunnerAssets.star_regn.getRegionWidth()/2, RunnerAssets.star_regn.getRegionHeight()/2);
		
		}
		for(int k=15;k<=8000;k+=150)
		{
			batch.draw(RunnerAssets.star_regn, x3+k, y3+k);
			 batch.draw(RunnerAssets.star_regn, x1+k+455 , y1+k+330,RunnerAssets.star_regn.getRegionWidth()/2, RunnerAssets.star_regn.getRegionHeight()/2);
		
		}
		for(int l=23;l<=5500;l+=250)
		{
			batch.draw(RunnerAssets.star_regn, x1+l+200, y1+l+100,RunnerAssets.star_regn.getRegionWidth()/2, RunnerAssets.star_regn.getRegionHeight()/2);
		
		}
		
		batch.draw(RunnerAssets.midbox,frustrumwidth/2 - RunnerAssets.midbox.getRegionWidth()/2,45);

		batch.draw(RunnerAssets.nextlevel_regn, 528, 101);
		batch.draw(RunnerAssets.retry_regn,
				frustrumwidth / 2 - RunnerAssets.retry_regn.getRegionWidth() / 2, 150);

		
		batch.draw(RunnerAssets.mainMenu_regn, 290, 101);
		batch.draw(RunnerAssets.levelCleared_regn, frustrumwidth / 2 - RunnerAssets.levelCleared_regn.getRegionWidth() / 2, 400);

		// The distance shown is a fixed text for each level, while the score comes from the shared
		// World.scoreCounter. A level outside 1 to 4 gets no text.
		switch (level) {
		case 1:
			distance_font.draw(batch, "Distance:   1500", 360, 320);
			distance_font.draw(batch, "Score:   " + World.scoreCounter, 410, 280);

			break;
		case 2:
			distance_font.draw(batch, "Distance:   3000", 360, 320);

			distance_font.draw(batch, "Score:   " + World.scoreCounter, 410, 280);

			break;
		case 3:

			distance_font.draw(batch, "Distance:   5000", 360, 320);
			distance_font.draw(batch, "Score:   " + World.scoreCounter, 410, 280);
			
			break;
		case 4:
			distance_font.draw(batch, "Distance:   7500", 360, 320);

			
			distance_font.draw(batch, "Score:   " + World.scoreCounter, 410, 280);

			break;
		}
		
	}

	/**
	 * Drawing here also changes game state: on every frame of SHIELDCOLLISION it sets shield_bool
	 * and clears both jump flags, so the actor cannot jump while falling. The animation is drawn
	 * 60 units left of the actor.
	 */
	private void drawshield() {
		shield_bool = true;

		World.jump_actor = false;
		world.jumpactor = false;
		batch.draw(RunnerAssets.down_platformanim.getKeyFrame(stateTime, true), world.actorObj.actorRectObj.x-60f, world.actorObj.actorRectObj.y);

	}

	/**
	 * The play button at 556,101 and the share button at 460,81 match playRectangle and
	 * shareBtnRectangle, which updateGameOver tests.
	 */
	private void drawGameOver() {
		batch.draw(RunnerAssets.transparent_bg, 0, 0);

		batch.draw(RunnerAssets.midbox, frustrumwidth / 2 - RunnerAssets.midbox.getRegionWidth() / 2, 45);
		
		batch.draw(RunnerAssets.play_regn, 556, 101);
		batch.draw(RunnerAssets.mainMenu_regn, 290, 101);	
		batch.draw(RunnerAssets.share_regn, 460, 81);
		batch.draw(RunnerAssets.gameOverRegion, frustrumwidth / 2 - RunnerAssets.gameOverRegion.getRegionWidth() / 2, 400);
		// Each level reads its own distance counter from World. The cast to int drops the
		// fraction, so 123.7 is shown as 123.
		switch (level) {
		case 1:
			distance_font.draw(batch, "Distance Left: "
					+ (int) world.distanceleftToCover, 320, 320);
			distance_font.draw(batch, "Score: " + World.scoreCounter, 453, 280);
			distance_font.draw(batch, "Level:  " + 1, 458, 240);

			break;
		case 2:
			distance_font.draw(batch, "Distance Left: "
					+ (int) world.level2_distanceleftToCover, 320, 320);
			distance_font.draw(batch, "Score: " + World.scoreCounter, 453, 280);
			distance_font.draw(batch, "Level:  " + 2, 458, 240);

			break;
		case 3:
			distance_font.draw(batch, "Distance Left: "
					+ (int) world.level3_distanceleftToCover, 320, 320);
			distance_font.draw(batch, "Score: " + World.scoreCounter, 453, 280);
			distance_font.draw(batch, "Level:  " + 3, 458, 240);

			break;
		case 4:
			distance_font.draw(batch, "Distance Left: "
					+ (int) world.level4_distanceleftToCover, 320, 320);
			distance_font.draw(batch, "Score: " + World.scoreCounter, 453, 280);
			distance_font.draw(batch, "Level:  " + 4, 458, 240);

			break;

		}

	}

	/**
	 * The resume and quit buttons are drawn at the positions of resumeBtnRect and quitBtnRect,
	 * which updatePaused tests.
	 */
	private void drawPaused() {

		batch.draw(RunnerAssets.transparent_bg, 0, 0);

		batch.draw(RunnerAssets.midbox, frustrumwidth / 2 - RunnerAssets.midbox.getRegionWidth() / 2, 45);
		
		batch.draw(RunnerAssets.resumeRegion, 556, 101);
		batch.draw(RunnerAssets.quitRegion, 290, 101);
		batch.draw(RunnerAssets.gamePauseTextReg, frustrumwidth / 2 - RunnerAssets.gamePauseTextReg.getRegionWidth() / 2, 400);
		
		switch (level) {
   		case 1:
   			distance_font.draw(batch, "Score:   " + World.scoreCounter, 410, 320);
   			distance_font.draw(batch, "Level:    " + 1, 415, 280);
   			break;
   			
   		case 2:
   			distance_font.draw(batch, "Score:   " + World.scoreCounter, 410, 320);
   			distance_font.draw(batch, "Level:    " + 2, 415, 280);
   			break;
   			
   		case 3:

   			distance_font.draw(batch, "Score:   " + World.scoreCounter, 410, 320);
   			distance_font.draw(batch, "Level:    " + 3, 415, 280);
   			break;
   		case 4:
   			distance_font.draw(batch, "Score:   " + World.scoreCounter, 410, 320);

   			distance_font.draw(batch, "Level:    " + 4, 415, 280);
   			break;

   		}
		
	}

	/**
	 * All power bars share the spot at 290,450, so when several powers are active the one drawn
	 * last covers the others. The order is magnet, immunity, tornado, then power.
	 */
	private void drawRunning(float delta) {		
			drawMagnetBar();
			drawImmunbar();
			drawTornadoBar();
			// invincible bar
			if (World.powerActor) {
				if (level == 3) {
					// draw bar
					batch.draw(RunnerAssets.base, 290, 450, RunnerAssets.base.getRegionWidth(),
							RunnerAssets.base.getRegionHeight());
					batch.draw(RunnerAssets.bar, 290, 450, timerWidthpower, timerHeight);

				} else {
					// draw bar
					batch.draw(RunnerAssets.base, 290, 450, RunnerAssets.base.getRegionWidth(),
							RunnerAssets.base.getRegionHeight());
					batch.draw(RunnerAssets.bar, 290, 450, timerWidthpower, timerHeight);
				}
			}

			// Panda Life Draw
			switch (life) {
			case 0:
				batch.draw(RunnerAssets.lifebase_regn, -20, 440);
				batch.draw(RunnerAssets.pandaLifeRegion, 10, 445);
				batch.draw(RunnerAssets.pandaLifeRegion, 60, 445);
				batch.draw(RunnerAssets.pandaLifeRegion, 110, 445);

				break;
			case 1:
				batch.draw(RunnerAssets.lifebase_regn, -20, 440);
				batch.draw(RunnerAssets.pandaLifeRegion, 10, 445);
				batch.draw(RunnerAssets.pandaLifeRegion, 60, 445);

				break;

			case 2:
				batch.draw(RunnerAssets.lifebase_regn, -20, 440);
				batch.draw(RunnerAssets.pandaLifeRegion, 10, 445);

				break;
			

			}
		
	}
	
	/**
	 * The bar is drawn with the width from the previous frame and then recomputed as the full
	 * region width times immuntime_local / 4. For example, a 200-unit bar with immuntime_local = 2
	 * becomes 100 wide. Once the deadline passes, the width is zeroed.
	 */
	private void drawImmunbar() {
		
		if (World.immuntime2 > System.currentTimeMillis()) {
			batch.draw(RunnerAssets.base, 290, 450, RunnerAssets.base.getRegionWidth(),
					RunnerAssets.base.getRegionHeight());
			batch.draw(RunnerAssets.bar, 290, 450, timerWidthimmun, timerHeight);
			timerWidthimmun = (RunnerAssets.bar.getRegionWidth() * (World.immuntime_local / 4.0f));
			batch.draw(RunnerAssets.immunicon, 270, 440);
		} else {
			timerWidthimmun = 0.0f;
		}
		
	}

	/**
	 * Works like the immunity bar but for the tornado deadline. Its width field,
	 * timerWidthinvincibility, is also the one GetResumePowerTime's tornado case relates to.
	 */
	private void drawTornadoBar() {
		
		if (World.tornadotime > System.currentTimeMillis()) {
			batch.draw(RunnerAssets.base, 290, 450, RunnerAssets.base.getRegionWidth(),
					RunnerAssets.base.getRegionHeight());
			batch.draw(RunnerAssets.bar, 290, 450, timerWidthinvincibility, timerHeight);
			timerWidthinvincibility = (RunnerAssets.bar.getRegionWidth() * (World.tornadotime_local / 4.0f));
			batch.draw(RunnerAssets.tornando_regn, 270, 440);
		} else {
			timerWidthinvincibility = 0.0f;
		}
		
	}

	/**
	 * Same pattern as the other bars, driven by World.magnettime and World.magnettime_local.
	 */
	private void drawMagnetBar() {
		
		// magnet bar
				if (World.magnettime > System.currentTimeMillis()) {
					batch.draw(RunnerAssets.base, 290, 450, RunnerAssets.base.getRegionWidth(),
							RunnerAssets.base.getRegionHeight());
					batch.draw(RunnerAssets.bar, 290, 450, timerWidthMagent, timerHeight);
					timerWidthMagent = (RunnerAssets.bar.getRegionWidth() * (World.magnettime_local / 4.0f));
					batch.draw(RunnerAssets.magneticon, 270, 440);
				} else {
					timerWidthMagent = 0.0f;
				}
		
	}

	

	

	/**
	 * Shows the standing actor at a fixed 180x171 size, 20 units below the actor's rectangle,
	 * along with the life display and the tap prompt.
	 */
	private void drawReady() {
		batch.draw(RunnerAssets.squirelStandingRegion, world.actorObj.actorRectObj.x, world.actorObj.actorRectObj.y-20, 180,171);
		
		// Panda Life Draw
		switch (life) {
		case 0:
			batch.draw(RunnerAssets.lifebase_regn, -20, 440);
			batch.draw(RunnerAssets.pandaLifeRegion, 10, 445);
			batch.draw(RunnerAssets.pandaLifeRegion, 60, 445);
			batch.draw(RunnerAssets.pandaLifeRegion, 110, 445);

			break;
		case 1:
			batch.draw(RunnerAssets.lifebase_regn, -20, 440);
			batch.draw(RunnerAssets.lifebase_regn, -20, 445);
			batch.draw(RunnerAssets.pandaLifeRegion, 10, 445);
			batch.draw(RunnerAssets.pandaLifeRegion, 60, 445);

			break;
		case 2:

			batch.draw(RunnerAssets.lifebase_regn, -20, 440);
			batch.draw(RunnerAssets.pandaLifeRegion, 10, 445);

			break;
		}
		// show tap button
		
		stateTimetap += Gdx.graphics.getDeltaTime();

		// A fresh start (no hits) shows the tap prompt. After a hit the tap-again prompt is shown
		// instead. Both are scaled about their own centre by the pulsing scale value.
		if(life==0){
			batch.draw(RunnerAssets.tapScreen,  320, 250, RunnerAssets.tapScreen.getRegionWidth()/2, RunnerAssets.tapScreen.getRegionHeight()/2,RunnerAssets.tapScreen.getRegionWidth(),RunnerAssets.tapScreen.getRegionHeight(), scale, scale, 0);
		}else{
			batch.draw(RunnerAssets.tapTextAgainRegion,  280, 250, RunnerAssets.tapTextAgainRegion.getRegionWidth()/2, RunnerAssets.tapTextAgainRegion.getRegionHeight()/2,RunnerAssets.tapTextAgainRegion.getRegionWidth(),RunnerAssets.tapTextAgainRegion.getRegionHeight(), scale, scale, 0);
		}
	}

	private void updatePlaying(float delta) {
			// Converts the raw touch position from screen pixels to the 1024x512 world units on
			// every frame, so rectangle tests work at any device resolution.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		// Makes scale swing back and forth: at 0.008 per frame a swing from 1 down to 0.5 takes
		// about 63 frames.
		if (scale > 1f && counterScaleUp) {
			counterScaleUp = false;
		} else if (!counterScaleUp && scale < 0.5f) {
			counterScaleUp = true;
		}

		if (counterScaleUp)
			scale = scale + 0.008f;
		else
			scale = scale - 0.008f;

			switch (state) {
			case GAME_READY:
				updateReady();
				break;
			case GAME_RUNNING:
				updateRunning(delta);
				break;
			case GAME_PAUSED:
				updatePaused();
				break;
			case GAME_OVER:
				// Set on every GAME_OVER frame before the game-over input is handled.
				gameOver = true;
				updateGameOver();
				break;
			case SHIELDCOLLISION:
				
				updateshield();
				break;
			case LEVEL_OVER:
				
				updateLevelOver();
				break;
			case WINNER:
				
				updateWinner();
				break;
			case LEVELFINISH:
				updateLevelFinish();
				break;
			}
			

	}

	private void updateLevelFinish() {
		// Moves the actor right by 20 units on each frame until it reaches the finish rectangle
		// placed during the last running frame.
		world.actorObj.actorRectObj.x+=20;
		
		
		if(finishRect.overlaps(world.actorObj.actorRectObj)){
			if(Resolver.myActionResolver!=null && pref.getaddEnable()==false){
				
				Resolver.myActionResolver.showAdmobInterestialOnExit(false);
				
			}
			
			// Levels 1 to 3 go to the level-cleared screen, and level 4 goes to the winner screen.
			if (level < 4) {
				state = LEVEL_OVER;
			} else {
				state = WINNER;
			}
			
			// Stores the unlock of the next level in preferences. Level 4 has no next level, so
			// nothing is stored for it.
			switch (level) {    
			case 1:
				pref.setSecondLevelLock(true);
				break;
			case 2:
				pref.setThirdLevelLock(true);

				break;
			case 3:
				pref.setFourthLevelLock(true);
				break;
			}	
		}

		// One-shot flag set by other code; clearing it before calling manageScore keeps the score
		// from being submitted on every frame of this state.
		if(levelCompleteBool){
			levelCompleteBool=false;
			manageScore();
		}
	}
	
	/**
	 * Sends the shared score to the platform leaderboard and achievements when a resolver exists.
	 * It then sets World.timeToRecallMission to 2000 ms from now.
	 */
	public static void manageScore() {
		
		if (Resolver.myActionResolver != null) {
			Resolver.myActionResolver.submitScoreGooglePlay(World.scoreCounter);
			Resolver.myActionResolver.submitAchievmentGooglePlay(World.scoreCounter);
			}

		World.timeToRecallMission = System.currentTimeMillis() + 2000l;
	
		
	}

	private void updateWinner() {
		// The star offsets fall at different speeds (11, 9 and 6 units per frame) and wrap upward.
		// For example, y1 starts at 500 and goes below -800 after 119 frames, then restarts at
		// 400.
		y1-=11;
		y2-=9;
		y3-=6;
		if(y1<-800)
		{
			y1=400;
		}
		if(y2<-50)
		{
			y2=550;
		}
		if(y3<-300)
		{
			y3=510;
		}
		
		// Uses the time field as a 400 ms debounce, so holding the back key logs one event per 400
		// ms instead of one per frame.
		if (Gdx.input.isKeyPressed(Keys.BACK)&&time<System.currentTimeMillis()) {
			time=System.currentTimeMillis()+400l;
			if(Resolver.myActionResolver!=null){
			Resolver.myActionResolver.flurry("Back key clicked");
			}
			
		}
		
		if (Gdx.input.justTouched()) {
			// Play again opens the level selection and quit opens the main menu. Both rectangles
			// are tested on the same tap.
			if (playAgainRect.contains(touchPoint.x, touchPoint.y)) {
				RunnerAssets.playSound(RunnerAssets.clicksound);
				GamePlayingObj.setScreen(new levelScreen(GamePlayingObj));
			}
			if (quitBtnRect.contains(touchPoint.x, touchPoint.y)) {
				RunnerAssets.playSound(RunnerAssets.clicksound);
				GamePlayingObj.setScreen(new RunnerMenuScreen(GamePlayingObj, true));

			}
		}
		
		
		
	}

	private void updateLevelOver() {		
		y1-=11;
		y2-=9;
		y3-=6;
		if(y1<-800)
		{
			y1=400;
		}
		if(y2<-50)
		{
			y2=550;
		}
		if(y3<-300)
		{
			y3=510;
		}

		// Debounced through RunnerMenuScreen.time, a static deadline shared with the menu screen,
		// so a back press carried over from this screen is not acted on twice.
		if (Gdx.input.isKeyPressed(Keys.BACK)&&RunnerMenuScreen.time<System.currentTimeMillis()) {
			RunnerMenuScreen.time=System.currentTimeMillis()+400l;
			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.showAdmobInterestialOnExit(false);
			}
			GamePlayingObj.setScreen(new RunnerMenuScreen(GamePlayingObj, true));
		}

		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			if (quitBtnRect.contains(touchPoint.x, touchPoint.y)) {
				
					if (RunnerAssets.clicksound != null && pref.getMusic()) {
						RunnerAssets.playSound(RunnerAssets.clicksound);
					}
					if(Resolver.myActionResolver!=null){
						Resolver.myActionResolver.flurry("Quit Btn cliked");
						Resolver.myActionResolver.showAdmobInterestialOnExit(true);
					}
					GamePlayingObj.setScreen(new RunnerMenuScreen(GamePlayingObj, true));
			}
			
			// Button handling depends on the level just cleared. Retry rebuilds the screen for the
			// same level. Next raises the static level and builds a screen with a larger time
			// budget: 120000, 240000 and 420000 ms for levels 2, 3 and 4.
			switch (level) {
			case 1:
				if (retryRectangle.contains(touchPoint.x, touchPoint.y)) {
					if (RunnerAssets.clicksound != null && pref.getMusic()) {
						RunnerAssets.playSound(RunnerAssets.clicksound);
					}
					if(Resolver.myActionResolver!=null){
						
						Resolver.myActionResolver.flurry("Complete Quit Btn cliked");
						}
					// Level 1 retry passes fixed values (0 hits, 72000 ms, start position 10)
					// instead of the values stored on RunnerThemeScreen.
					world.distanceleftToCover = 1500;
					World.scoreCounter = 0;
					levelScreen.levelflag = 1;
					GamePlayingObj.setScreen(new RunnerPlayingScreen(GamePlayingObj,
							RunnerThemeScreen.themeValue, 10f,
							RunnerThemeScreen.bonusValue, 0, 72000, level)); 

				}
				if (nextlevelrectangle.contains(touchPoint.x, touchPoint.y)) {
					if (RunnerAssets.clicksound != null && pref.getMusic()) {
						RunnerAssets.playSound(RunnerAssets.clicksound);
					}
					if(Resolver.myActionResolver!=null){
						Resolver.myActionResolver.flurry("Level Complete Next Btn cliked");
						
					}
					levelScreen.levelflag = 2;
					pref.setSecondLevelLock(true);
					world.actorObj.actorRectObj.x = 90;
					world.actorObj.actorRectObj.y = 126;
				
					if (level < 4) {
						// level is raised before the new screen is built, because the constructor
						// takes the level argument and copies it back into the static field.
						level++;
						
						GamePlayingObj.setScreen(new RunnerPlayingScreen(GamePlayingObj,
								RunnerThemeScreen.themeValue, RunnerThemeScreen.startingPos,
								RunnerThemeScreen.bonusValue, RunnerThemeScreen.Life, 120000, level));
					}
				}
				break;

			case 2:
				if (retryRectangle.contains(touchPoint.x, touchPoint.y)) {
					if (RunnerAssets.clicksound != null && pref.getMusic()) {
						RunnerAssets.playSound(RunnerAssets.clicksound);
					}
					if(Resolver.myActionResolver!=null){
						Resolver.myActionResolver.flurry("Level Complete Retry Btn cliked");
					
				}
				World.scoreCounter = 0;
				world.level2_distanceleftToCover=300;
					GamePlayingObj.setScreen(new RunnerPlayingScreen(GamePlayingObj,
							RunnerThemeScreen.themeValue, RunnerThemeScreen.startingPos,
							RunnerThemeScreen.bonusValue, RunnerThemeScreen.Life, 120000,level));
				}
				if (nextlevelrectangle.contains(touchPoint.x, touchPoint.y)) {
					if (RunnerAssets.clicksound != null && pref.getMusic()) {
						RunnerAssets.playSound(RunnerAssets.clicksound);
					}
					if(Resolver.myActionResolver!=null){
						Resolver.myActionResolver.flurry("Level Complete Next Btn cliked");
					}
				levelScreen.levelflag = 3;				
				pref.setThirdLevelLock(true);
				world.actorObj.actorRectObj.x = 90;
				world.actorObj.actorRectObj.y = 126;
				
					if (level < 4) {
						level++;
				
						GamePlayingObj.setScreen(new RunnerPlayingScreen(GamePlayingObj,
								RunnerThemeScreen.themeValue, RunnerThemeScreen.startingPos,
								RunnerThemeScreen.bonusValue, RunnerThemeScreen.Life, 240000,level));
					}
				}
				break;
			case 3:
				if (retryRectangle.contains(touchPoint.x, touchPoint.y)) {
					if (RunnerAssets.clicksound != null && pref.getMusic()) {
						RunnerAssets.playSound(RunnerAssets.clicksound);
					}
					if(Resolver.myActionResolver!=null){
						Resolver.myActionResolver.flurry("Level Complete Retry Btn cliked");
					}
					World.scoreCounter = 0;
					world.level3_distanceleftToCover=100;
					world.level3_distanceleftToCover=1000;
					GamePlayingObj.setScreen(new RunnerPlayingScreen(GamePlayingObj,
							RunnerThemeScreen.themeValue, RunnerThemeScreen.startingPos,
							RunnerThemeScreen.bonusValue, RunnerThemeScreen.Life, 240000,level));
				}
				
				world.actorObj.actorRectObj.x = 90;
				world.actorObj.actorRectObj.y = 126;
				if (nextlevelrectangle.contains(touchPoint.x, touchPoint.y)) {
					if(Resolver.myActionResolver!=null){
						Resolver.myActionResolver.flurry("Level Complete Next Btn cliked");
					}
					if (RunnerAssets.clicksound != null && pref.getMusic()) {
						RunnerAssets.playSound(RunnerAssets.clicksound);
					}
					
					levelScreen.levelflag = 4;			
					pref.setFourthLevelLock(true);
					if (level < 4) {
						level++;
						
	
						GamePlayingObj.setScreen(new RunnerPlayingScreen(GamePlayingObj,
								RunnerThemeScreen.themeValue, RunnerThemeScreen.startingPos,
								RunnerThemeScreen.bonusValue, RunnerThemeScreen.Life, 420000, level));
					}
				}
				break;
			// This case is reached only when level is 4, so the level < 4 test below fails and any
			// tap that does not start a new screen switches to WINNER.
			case 4:

				if (retryRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(Resolver.myActionResolver!=null){
						Resolver.myActionResolver.flurry("Level Complete Retry Btn cliked");
					}
					if (RunnerAssets.clicksound != null && pref.getMusic()) {
						RunnerAssets.playSound(RunnerAssets.clicksound);
					}
					World.scoreCounter = 0;
					world.level4_distanceleftToCover=100;
					
					GamePlayingObj.setScreen(new RunnerPlayingScreen(GamePlayingObj,
							RunnerThemeScreen.themeValue, RunnerThemeScreen.startingPos,
							RunnerThemeScreen.bonusValue, RunnerThemeScreen.Life, 420000,level));
				}
				
				if (level < 4) {
					level++;
				
					if (playRectangle.contains(touchPoint.x, touchPoint.y)) {
						if(Resolver.myActionResolver!=null){
							Resolver.myActionResolver.flurry("Level Complete Play Btn cliked");
						}
						if (RunnerAssets.clicksound != null && pref.getMusic()) {
							RunnerAssets.playSound(RunnerAssets.clicksound);
						}

						GamePlayingObj.setScreen(new RunnerPlayingScreen(GamePlayingObj,
								RunnerThemeScreen.themeValue, RunnerThemeScreen.startingPos,
								RunnerThemeScreen.bonusValue, RunnerThemeScreen.Life, 420000, level));
					}
				}
				else
				{
					state = WINNER;
				}

				break;
			}
		}
		
	}

	private void updateshield() {
		// The actor sinks 2 units per frame until it drops to -100, then the level waits for a tap
		// again. From y 126 that takes 113 frames.
		world.actorObj.actorRectObj.y-=2;
		if(world.actorObj.actorRectObj.y<=-100){
			state = GAME_READY;	
		}
		
	}

	private void updateGameOver() {
		// Submits the score once per game over, then clears the flag so later frames skip the
		// submission.
		if (gameOverBool) {
			gameOverBool = false;
			manageScore();
			
		}
		// Back records the score in the local top three, submits the stored top score with the
		// user name, shows an interstitial and returns to the menu.
		if (Gdx.input.isKeyPressed(Keys.BACK)&&RunnerMenuScreen.time<System.currentTimeMillis()) {
			RunnerMenuScreen.time=System.currentTimeMillis()+400l;
			highScore();

			if (pref.getFirstHighscore() >= World.scoreCounter) {

				if (Resolver.myActionResolver != null) {

					Resolver.myActionResolver.flurry("Back key clicked");					
					Resolver.myActionResolver.submitGlobalScore(pref.getFirstHighscore(),
							pref.getUserName());
					
				}
			}
			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.showAdmobInterestialOnExit(false);
			}
			GamePlayingObj.setScreen(new RunnerMenuScreen(GamePlayingObj, true));

		}
		if (Gdx.input.justTouched()) {
			if (quitBtnRect.contains(touchPoint.x, touchPoint.y)) {

				RunnerAssets.playSound(RunnerAssets.clicksound);
				highScore();

				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.showAdmobInterestialOnExit(false);
					}
				
				GamePlayingObj.setScreen(new RunnerMenuScreen(GamePlayingObj, true));
			}
			if (playRectangle.contains(touchPoint.x, touchPoint.y)) {
				highScore();

				RunnerAssets.playSound(RunnerAssets.clicksound);
				if (pref.getFirstHighscore() >= World.scoreCounter) {
					if (Resolver.myActionResolver != null) {

						Resolver.myActionResolver.flurry("Play Again button clicked");
						Resolver.myActionResolver.submitGlobalScore(pref.getFirstHighscore(),
								pref.getUserName());
					}
				}

				GamePlayingObj.setScreen(new levelScreen(GamePlayingObj));
			}
			// Shares the world's score text through the platform resolver and marks that a button
			// was pressed.
			if (shareBtnRectangle.contains(touchPoint.x, touchPoint.y)) {
				RunnerAssets.playSound(RunnerAssets.clicksound);
				if (Resolver.myActionResolver != null) {

					Resolver.myActionResolver.flurry("Share button clicked");
					Resolver.myActionResolver.share(world.ShowScoreStr);
				}

				IsButtonPressed = true;
			}
				
		}
	}
	
	private void updatePaused() {
		// Back from pause restores the power deadlines and records the score. The switch back to
		// running is inside the resolver check, so it happens only when a resolver exists.
		if (Gdx.input.isKeyPressed(Keys.BACK)&&RunnerMenuScreen.time<System.currentTimeMillis()) {
			RunnerMenuScreen.time=System.currentTimeMillis()+400l;
			
			GetResumePowerTime();
			highScore();
			if (pref.getFirstHighscore() >= World.scoreCounter) {
				
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver.flurry("Back button clicked");
					Resolver.myActionResolver.submitScoreGooglePlay(pref.getFirstHighscore());
					Resolver.myActionResolver.submitAchievmentGooglePlay(pref.getFirstHighscore());
				}
			}
			if (Resolver.myActionResolver != null) {
				Resolver.myActionResolver.flurry("Back key clicked");
				state = GAME_RUNNING;
		
			}

		}
		if (Gdx.input.justTouched()) {

			// The power deadlines are restored before the state changes, so the bars count down
			// from the moment of resuming and not from the moment of pausing.
			if (resumeBtnRect.contains(touchPoint.x, touchPoint.y)) {
				
				RunnerAssets.playSound(RunnerAssets.clicksound);
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Resume button clicked");
					}	
				GetResumePowerTime();
				state = GAME_RUNNING;

			} else if (quitBtnRect.contains(touchPoint.x, touchPoint.y)) {
				
				RunnerAssets.playSound(RunnerAssets.clicksound);
				highScore();
							if (pref.getFirstHighscore() >= World.scoreCounter) {
							
								if (Resolver.myActionResolver != null) {
									
									Resolver.myActionResolver.submitScoreGooglePlay(pref.getFirstHighscore());
									Resolver.myActionResolver.submitAchievmentGooglePlay(pref.getFirstHighscore());
								}
							}
				if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.flurry("Quit button clicked");
					}
					
				if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.showAdmobInterestialOnExit(false);
				}
				GamePlayingObj.setScreen(new RunnerMenuScreen(GamePlayingObj, true));
			}
			
		}
		
	}

	/**
	 * Turns the saved remaining time back into an absolute deadline. For example, pausing with
	 * 3000 ms left and resuming at time T gives a deadline of T + 3000. The tornado and magnet
	 * cases both read the same saved value.
	 */
	private void GetResumePowerTime() {
		if(world.invincibilty_bool){
			World.tornadotime=System.currentTimeMillis()+saveTimeTornado;
		}
		if(world.magnet_bool){
			World.magnettime=System.currentTimeMillis()+saveTimeTornado;
		}
		
	}

	/**
	 * Inserts the current score into a three-place local table and shifts the lower entries down.
	 * For example, 900/500/200 with a score of 600 becomes 900/600/500. A score equal to an entry
	 * does not displace it.
	 */
	private  void  highScore(){
		
		if (World.scoreCounter > pref.getFirstHighscore()) {
			int temp = pref.getFirstHighscore();
			pref.setFirstHighscore(World.scoreCounter);
			int temp1 = pref.getSecondHighscore();
			pref.setSecondHighscore(temp);
			pref.setThirdHighscore(temp1);
		} else if (World.scoreCounter > pref.getSecondHighscore()) {
			int temp = pref.getSecondHighscore();
			pref.setSecondHighscore(World.scoreCounter);
			pref.setThirdHighscore(temp);
		} else if (World.scoreCounter > pref.getThirdHighscore()) {

			pref.setThirdHighscore(World.scoreCounter);
		}
		
		}

	public void updatePhysicWorld() {
		
		 // fixed-step accumulator, capped at 0.1 seconds per frame
		 float elapsed = Gdx.graphics.getDeltaTime();
	        // Adds the leftover time from the last frame, so short frames add up until a full step
	        // fits.
	        elapsed += mAccomulated;
	        if(elapsed > 0.1){
	            elapsed = 0.1f;
	        }
	        
	        float acc;
	        
	        // Runs one world update for each whole step that fits. For example, elapsed 0.04
	        // allows steps at 1/60 and 2/60 and then stops at 3/60 = 0.05, so two updates run.
	        // Each update is passed the frame's raw delta, not mTimeStep.
	        for (acc = mTimeStep; acc < elapsed; acc += mTimeStep) {
	        	world.update(Gdx.graphics.getDeltaTime());
	        }
	        
	        // After stepping, a level's distance counter going below zero ends the run and starts
	        // the walk to the finish line.
	        switch (level){
	        case 1:
	        	if(world.distanceleftToCover<0){
	        		state = LEVELFINISH;
	        		}
	        break;
	        case 2:
	        	if(world.level2_distanceleftToCover<0){
	        		state = LEVELFINISH;
	        		}
	        break;
	        case 3:
	        	if(world.level3_distanceleftToCover<0){
	        		state = LEVELFINISH;
	        		}
	        break;	
	        case 4:
	        	if(world.level4_distanceleftToCover<0){
	        		state = LEVELFINISH;
	        		}
	        	break;
	        }
	        // Keeps the part of elapsed that the loop did not use. In the example above that is
	        // 0.04 - 0.0333, about 0.0067 seconds, carried into the next frame.
	        mAccomulated = elapsed - (acc - mTimeStep);
	}
	
	private void updateRunning(float delta) {

		stateTime += Gdx.graphics.getDeltaTime();

		
			// The first back check, debounced on the time field, only saves the remaining power
			// time. The second check, debounced on RunnerMenuScreen.time, switches to paused. One
			// press can trigger both.
			if (Gdx.input.isKeyPressed(Keys.BACK)&&time<System.currentTimeMillis()) {
				time=System.currentTimeMillis()+400l;
				if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.flurry("Back key clicked");
				setPauseTime();
				}
			}
			
			if (Gdx.input.justTouched()) {
				camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				// Saving the remaining power time before changing state lets GetResumePowerTime
				// restore it exactly when play resumes.
				if (pauseRectangle.contains(touchPoint.x, touchPoint.y)) {
					RunnerAssets.playSound(RunnerAssets.clicksound);
					setPauseTime();
					state = GAME_PAUSED;

				} 
				
			}
			if (Gdx.input.isKeyPressed(Keys.BACK)&&RunnerMenuScreen.time<System.currentTimeMillis()) {
				RunnerMenuScreen.time=System.currentTimeMillis()+400l;
				
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Back key clicked");
					state = GAME_PAUSED;
					}
			}
			
			
			
			// Physics runs after input, so a pause tapped on this frame still lets one physics
			// update happen.
			updatePhysicWorld();
			
					// The power bar shrinks a fixed 0.65 units per frame while the power lasts, so
					// a 200-unit bar empties in about 308 frames.
					if(World.powerActor ){
						if(world.time>System.currentTimeMillis()){
							if(level==3){
							timerWidthpower -= 0.65f;
							
							
							}else{
								timerWidthpower-= 0.65f;
							}
						}
					}

						//bamboolist
					
					for(int i=0;i<world.bambooarlst.size();i++){
						Bamboos shieldObj = world.bambooarlst.get(i);
					
						if(world.actorObj.actorRectObj.overlaps(shieldObj.sheildRect)){
						
							// SHIELDCOLLISION is set first; if this hit is the third one,
							// GAME_OVER replaces it within the same frame.
							state = SHIELDCOLLISION;
							
							
							// life counts hits, so the sequence 0 to 1 to 2 allows two survivable
							// hits, and a hit at 2 or more ends the game.
							if(life>=2)
							{
								world.actorObj.actorRectObj.y = -60;
								
								if(pref.getMusic()){
									RunnerAssets.gameOverSound.play();
								}else{
									RunnerAssets.gameOverSound.stop();
								}
								state = GAME_OVER;
								world.submitScoreAndAchievements();
								
								world.actorObj.actor_X = 90f;

							}
							else
							{	
								
								life++;
								worldListener.trap();
								world.actorObj.actor_Y = 176;
								// The bamboo that was hit is removed from the list, so after the
								// fall and the next tap the actor does not collide with it again.
								world.bambooarlst.remove(shieldObj);
								
								// Speed is reset to 10 after a survivable hit.
								World.gameSpeed = 10f;
							}
								
						}else
						{
							// Cleared for every bamboo that does not overlap, so after the loop
							// the flag reflects the entries checked after the last hit.
							shield_bool = false;
						}
					}

					// The finish area starts 100 units before the finish point and is 100 wider
					// and 200 taller than the finish image, which makes it easy for the actor to
					// reach.
					finishRect.set((world.finishPointX)-100, (World.bamboosPos_Y), RunnerAssets.finish_regn.getRegionWidth()+100, (RunnerAssets.finish_regn.getRegionHeight()+200));
	
	}

	/**
	 * Both powers write to the single saveTimeTornado value, so when both are active the magnet's
	 * remaining time is the one kept.
	 */
	private void setPauseTime() {
		
		if(world.invincibilty_bool){
		saveTimeTornado=World.tornadotime-System.currentTimeMillis();
		}
		
		if(world.magnet_bool){
		saveTimeTornado=World.magnettime-System.currentTimeMillis();
		}
	}

	private void updateReady() {
		// Back from the ready state returns to the main menu only when a platform resolver exists;
		// either way the press is debounced for 400 ms.
		if (Gdx.input.isKeyPressed(Keys.BACK)&&time<System.currentTimeMillis()) {
			time=System.currentTimeMillis()+400l;
			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.flurry("Back key clicked");
				GamePlayingObj.setScreen(new RunnerMenuScreen(GamePlayingObj, true));
				}				
			
		}
		if (Y_Cord < 0) {

		} else {
			
			if (Gdx.input.justTouched()) {
				// A tap sets jumpState and the next test clears it again, so the net effect of
				// every tap is World.jump_actor = true.
				World.jumpState = true;
				if (World.jumpState) {

					World.jumpState = false;
					World.jump_actor = true;
				}
				// The jump is started only when the actor allows it, and the blinking timer is set
				// 2000 ms ahead. The state still changes to running either way.
				if(!(world.actorObj.stopJump)){
					world.actorObj.jump(World.jump_actor,world.bambooarlst,World.index,World.gameSpeed);
					blinkingPandaTime = System.currentTimeMillis() + 2000l;
				}
					state = GAME_RUNNING;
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

	/**
	 * Only the batch created by this screen is released here. Fonts and textures are held by
	 * RunnerAssets and are not disposed by this screen.
	 */
	@Override
	public void dispose() {
		batch.dispose();
	}

}
