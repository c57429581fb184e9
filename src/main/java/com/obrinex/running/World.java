/*
 * Runs the world of a side-scrolling runner: it lays platform rows ahead of the view and scatters
 * coins, bonuses, traps, insects, springs, fire jumps, power items and lives on them. On each
 * update it scrolls all of this left, drops what has left the screen, tests overlaps with the
 * actor, and changes score, the hit counter, timers and speed. The constructor builds two flat
 * opening rows. After that, update is called once per frame and always runs speeds, background,
 * platforms, collisions, distance, jump and then the object lists, in that order. Almost all
 * placement hangs on one roll, generateBonusState, which generateBonus takes and the other
 * generate methods read. Most fields are static, so all World instances share them and the
 * constructor does not reset them; timers are absolute deadlines in System.currentTimeMillis
 * terms.
 */
package com.obrinex.running;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Iterator;

public class World {

	/**
	 * Callbacks fired as the world changes: bonus() on a bonus pickup, coin() on a coin or pattern
	 * coin, trap() on a trap or insect hit, power() on a magnet, fly power, fire jump or immunity
	 * pickup, and scoreDown() on every frame the actor overlaps a spring.
	 */
	public interface WorldListener {
		public void bonus();

		public void coin();

		public void trap();

		public void power();

		public void light();

		public void scoreDown();
	}

	/**
	 * squirelJumpTime adds up the real frame time, in seconds, on each updateJump call;
	 * springStateTime is only seeded with the delta of the frame in which the world was built.
	 */
	public static float squirelJumpTime = 0, stateTimeSq = 0, springStateTime;
	/**
	 * The fields without _local are absolute deadlines in milliseconds. Each update turns the
	 * tornado, magnet and immunity deadlines into whole seconds left, in the _local fields, for
	 * display. Integer division truncates, so 3500 ms left shows as 3, and the value goes negative
	 * once a deadline has passed.
	 */
	public static long tornadotime_local, tornadotime, magnettime_local, magnettime, immuntime_local, immuntime2;
	/**
	 * While this is in the past, update calls RunnerPlayingScreen.manageScore on every frame; at
	 * its starting value of 0 that happens from the first frame.
	 */
	public static long timeToRecallMission = 0;

	/**
	 * Picks the per-level branch for platform heights, object placement, the speed cap and the
	 * distance counter; the constructor sets it from its level argument.
	 */
	public static int curretLevel;
	/**
	 * Scroll distance per frame, shared with the actor's jump call. It starts at 6, grows in
	 * moovingSpeedLayers up to a per-level cap, is forced to 0 while a stun lasts and jumps to
	 * slowGamespeed when the stun ends.
	 */
	static float gameSpeed = 6f;
	/**
	 * Height offset of the row generateBamboo made last. update also uses it to place timed power
	 * items (230 above) and lives (300 above), so those follow the newest row and not the one on
	 * screen.
	 */
	public static float bamboosPos_Y = 0, prevPosBamboos = 0;

	// layers boundarys
	public static float layer1x = 0, layer2x = 0, layer3x = 0, layer4x = 0, layer5x = 0, layer5_1x = 512, layer5_2 = 512;
	public static float newlayer1x = 1024, newlayer2x = 1024, newlayer3x = 1024, newlayer4x = 1024, newlayer5x = 1024, newlayer5_1x = 512,
			newlayer5_2x = 960;
	/**
	 * Each background layer and the wave is drawn from two x values 1024 apart, the plain one and
	 * the new one, so that one copy fills the gap while the other wraps; updateLayers moves them
	 * and the stun code puts them back to 0 and 1024.
	 */
	public static float gamewaveX = 0, newgameWaveX = 1024;
	public static float platformHeight = 128;

	/**
	 * jump_actor goes to actorObj.jump every frame; a tap in updateJump or a spring in
	 * collisionSpring sets it.
	 */
	public static boolean jump_actor = false, collision = false;
	public static final Vector2 gravity = new Vector2(0, -1200f);

	/**
	 * Platform pieces of every generated row, in the order they were made; detectCollision keeps
	 * the index of the last piece the actor overlaps.
	 */
	public ArrayList<Bamboos> bambooarlst;
	public ArrayList<FireObstacle> coin_arrlist, web_arrlist, bonus_arrlist, power_arrlist, power_arrlist_magnet, trap_arrlist, jumpFire_arrlist;
	public ArrayList<FireObstacle> spring_arrlist, patternCoin_arrlist, life_arrlist, nagativeMark_arrlist, positiveMark_arrlist,
			magnetMark_arrlist, lifeMark_arrlist, immunity_arrlist;
	/**
	 * Holds one false entry for each spring, fire jump or immunity item added by generateSpring,
	 * generateFireJump or generateImmun. updateSpring, updateFireJump and updateImmun remove
	 * entries by their own list index, and collisionSpring sets entries to true by spring index,
	 * so any change to those lists must keep this one in step.
	 */
	public ArrayList<Boolean> Bool_arrlist;
	public Bamboos bamboo1;
	public  ArrayList<FireObstacle> earth_arrlist;
	public Bamboos bambDisplay = new Bamboos(0, 0, 1);

	public Actor actorObj;
	/**
	 * time is the fly-power deadline: a power pickup sets it 6 s ahead and
	 * checkMagnetedOrPoweredActor ends the power once it has passed.
	 */
	public long time, insectTime, lightTime, slowtime;
	/**
	 * generateImmun only places an immunity item while this deadline is in the past.
	 */
	public long immuntime;
	public long gameSpeedTime;
	/**
	 * index is the list position of the last platform piece the actor overlapped; while it is 0,
	 * detectCollision pulls the actor 16 down each frame. scoreCounter is the running score: coins
	 * add 70, bonuses and knocked insects 100, raindrops 20, and trap or insect hits take 100.
	 */
	static int index = 0, startingIndex = 1, scoreCounter = 0;
	/**
	 * jumpState is true while a new jump may start, and a tap clears it. powerActor holds the
	 * actor at y 356 while fly power lasts. jumpinsect marks an insect knocked away from above
	 * until it has fallen off.
	 */
	public static boolean jumpState = true, powerActor = false, magnetedActor = false, jumpinsect = false;
	/**
	 * While luka is true, update skips update_WebObstacle so the knocked insect is moved only by
	 * collisionInsect's fly-off animation.
	 */
	static boolean luka = false, springAnimation = false;

	public WorldListener worldListener;
	public GL20 gl;
	float[] star1X = { 100, 200, 300, 400, 500, 600, 700, 800, 900, 750, 650, 350 },
			star2X = { 150, 250, 350, 450, 550, 650, 750, 850, 950, 750, 650, 350 },
			star1Y = { 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1200 },
			star2Y = { 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1200, 1200 };
	/**
	 * Width of the view. generateBamboo builds one width past its start, updateBamboos refills
	 * when the next row start reaches this x, and the layers wrap to it.
	 */
	public float frustrumwidth = 1024;
	public float countersecond = 0;
	int counter = 0;
	/**
	 * firstTile, secondTile and thirdTile are generateBamboo's cursors for the first piece, the
	 * last middle piece and the end piece of a row. tilesSpeed and obstacleSpeed are this frame's
	 * shift for platforms and for objects. At 0.003 per frame, gameSpeed needs (15 - 6) / 0.003 =
	 * 3000 updates to reach the level 1 cap.
	 */
	float firstTile = 0, secondTile = 0, prevX = 0, thirdTile = 0, startingPosX = 192, speed1 = 0, speed2 = 0, speed3 = 0,
			speed4 = 0, tilesSpeed = 0, obstacleSpeed = 0, prevGameSpeed = 6f, prevGameSpeed_Slow = 4f, increaseGameSpeed = 0.003f;
	/**
	 * lastpos2 is the x where the next row would begin. It moves left with the platforms, and a
	 * new batch is generated when it reaches frustrumwidth.
	 */
	float lastpos1, lastpos2 = 0;
	float endPosx, posScreen1, posScreen2;
	int getPowerMinScore = 20, getPowerMaxScore = 80;
	int level;

	PrefrenceHighscore pref;
	/**
	 * Achievement ids collected by submitScoreAndAchievements. Entries are only ever appended, so
	 * a second submit in the same world sends the earlier ids again as well.
	 */
	ArrayList<String> achievementsUnlocked = new ArrayList<String>();

	// raindrop variables
	Array<Rectangle> raindrops;
	/**
	 * The five drop rectangles are reused: each spawnRaindrop resets them and puts them back into
	 * raindrops.
	 */
	Rectangle raindrop = new Rectangle(), raindrop1 = new Rectangle(), raindrop3 = new Rectangle(), raindrop4 = new Rectangle(),
			raindrop5 = new Rectangle();

	/**
	 * numOfMiddleTile is the number of 64-wide middle pieces in the row being built. Type 1 is a
	 * row's first piece, 2 each middle piece, 3 the end piece, and 4 the piece placed with
	 * updateSheild 100 below the row. trapcoming counts generateBamboo calls, and traps need it
	 * above 1 on level 1 or above 2 on the other levels.
	 */
	int numOfMiddleTile = 0, bambootype1 = 1, bambootype2 = 2, bambootype3 = 3, bambootype4 = 4, numOfCoin, trapcoming = 0;

	float gapBetweenTiles, lifeRandomX, bonusRandomX, coinRandomX, webRandomX, webRandomY, trapRandomX, fireJumpRandomX, powerRandomX,
			coin_x, coin_y, web_x, web_y;
	long lastDropTime;
	long timerForIncreaseGameSpeed, timeForIncreaseLife;
	/**
	 * Intervals in milliseconds: randomtimeValue is rolled between 15 and 25 s, the fly-power
	 * interval between 20 and 25 s, and the magnet interval is fixed at 15 s.
	 */
	public long randomtimeValue, randomFlyPowerComingValue, randomMagnetComingValue;
	public long randomLifeComingValue;
	/**
	 * Absolute deadlines in milliseconds for the timed spawns that update and spawnRaindrop check.
	 */
	long timerForEarthQuake, timeForPower, timeForMagnet, rainingtime;

	public boolean springOn = false;
	public int textRotation = 45;
	public float powerBackX, powerBackY;

	// Initial level values

	String showdistance = "1500";
	/**
	 * Metres left on level 1. distance() takes 0.35 off per running frame, so a full run is about
	 * 1500 / 0.35 ≈ 4286 frames. Object placement stops once it is 150 or less, and the finish
	 * marker starts moving when it is below 28.
	 */
	public float distanceleftToCover = 1500f;
	float level2_distanceleftToCover = 3000f;
	String level2_showdistance = "3000";
	public float level3_distanceleftToCover = 5000f;
	public String level3_showdistance = "5000";
	float level4_distanceleftToCover = 7500f;
	String level4_showdistance = "7500";

	public final int LEVEL1 = 1, LEVEL2 = 2, LEVEL3 = 3, LEVEL4 = 4;
	public long trapMinTime;
	/**
	 * reachMaxHeight marks the falling phase of a knocked insect; timer_bar1 is true while the
	 * magnet lasts.
	 */
	public boolean jumpinsect2 = false, reachMaxHeight = false, flag = false, timer_bar1 = false;
	/**
	 * squirrel_down is set while an insect has knocked the actor down and is cleared on frames
	 * when an insect does not overlap; updateJump uses it to gate taps.
	 */
	boolean going_up_boolean = false, jumpactor = false, squirrel_down = false, squirrel_down1 = false;
	/**
	 * Set while a magnet is picked up or when generatePower places a magnet item. While it is
	 * true, level 2 places no fire jumps and no immunity items.
	 */
	boolean magnet_bool = true;
	public boolean stunned = false;
	/**
	 * Set for 5 s by a fire-jump pickup; while true, detectCollision skips insect and trap
	 * collisions.
	 */
	boolean invincibilty_bool;
	public boolean trapCollision = false, trapcomingBool = false;
	boolean immunity_bool;
	boolean collisionflag = true;
	boolean generateWebBool = true, powerActorJump = true;
	float powerGameSpeed;
	public float jumpinsect3;
	/**
	 * x of the finish marker. It starts just off the right of the 1024-wide view and slides left
	 * at gameSpeed once the level's distance drops below 28.
	 */
	float finishPointX = 1100;
	int immunePowerNumber = 3;
	public int jumpCounter;
	public long squirreltime;
	/**
	 * generateBonusState is one uniform roll from -2 to 12 (15 values) made only in generateBonus.
	 * Every other generate method reads the last roll, so within a row the bonus must be placed
	 * first for the others to see that row's roll.
	 */
	float generateBonusState, generatePowerState, generateTrapState, generateLightingState, generateWebObstacleState,
			generateFireJumpState;
	/**
	 * Speed restored when a stun ends. It is 0 until the first frame without a stun and 10 after
	 * that, so a stunned run always resumes at 10 and not at the speed it had before.
	 */
	float slowGamespeed;
	public int[] snowStartingX, snowStartingY;
	Game game;

	/**
	 * Builds the lists, lays two flat rows, and sets the first power, magnet and rain deadlines
	 * relative to now.
	 */
	public World(WorldListener listener, Game game, int level) {

		this.worldListener = listener;
		this.game = game;
		curretLevel = level;

		springStateTime = Gdx.graphics.getDeltaTime();

		actorObj = new Actor();
		bambooarlst = new ArrayList<Bamboos>();
		coin_arrlist = new ArrayList<FireObstacle>();
		web_arrlist = new ArrayList<FireObstacle>();
		bonus_arrlist = new ArrayList<FireObstacle>();
		power_arrlist = new ArrayList<FireObstacle>();
		power_arrlist_magnet = new ArrayList<FireObstacle>();
		trap_arrlist = new ArrayList<FireObstacle>();
		jumpFire_arrlist = new ArrayList<FireObstacle>();
		immunity_arrlist = new ArrayList<FireObstacle>();
		Bool_arrlist = new ArrayList<Boolean>();
		earth_arrlist = new ArrayList<FireObstacle>();

		life_arrlist = new ArrayList<FireObstacle>();
		nagativeMark_arrlist = new ArrayList<FireObstacle>();
		positiveMark_arrlist = new ArrayList<FireObstacle>();
		magnetMark_arrlist = new ArrayList<FireObstacle>();
		lifeMark_arrlist = new ArrayList<FireObstacle>();
		spring_arrlist = new ArrayList<FireObstacle>();
		patternCoin_arrlist = new ArrayList<FireObstacle>();

		gl = Gdx.gl;
		pref = new PrefrenceHighscore();

		raindrops = new Array<Rectangle>();
		numOfMiddleTile = 0;

		// The first row starts at -50 so a platform already covers the left edge. With j == 1 the
		// row stays at height -1 and gets coins but no other objects.
		generateBamboo(-50, 2, 1);

		// The second opening row continues where the first left off, at lastpos2.
		generateBamboo(lastpos2, 2, 1);

		randomtimeValue = MathUtils.random(15000, 25000);

		randomFlyPowerComingValue = MathUtils.random(20000, 25000);

		randomMagnetComingValue = 15000;

		timerForEarthQuake = (System.currentTimeMillis() + randomtimeValue);

		timeForPower = System.currentTimeMillis() + 20000;

		timeForMagnet = System.currentTimeMillis() + 10000;

		rainingtime = System.currentTimeMillis() + 10000;
		jumpCounter = 0;

		// Only the last pass of this loop leaves an array behind.
		for (int i = 50; i < 1000; i += 50) {
			snowStartingX = new int[i];
		}

		for (int i = 600; i < -100; i -= 50) {
			snowStartingY = new int[i];
		}

		squirreltime = 0;
	}

	/**
	 * Adds rows until a row would start one view width past posx. Each row gets a shield and first
	 * piece, a coin run, middle pieces 64 apart, an end piece, objects unless j == 1, and then a
	 * gap of bambooWidth + 256 before the next row. With firstTile 0 and 25 middle pieces, the
	 * middles span 64 to 1600, so secondTile is 1600 and the end piece sits at 1664.
	 */
	public void generateBamboo(float posx, int type, int j) {
		firstTile = posx;

		trapcoming++;

		while (firstTile < frustrumwidth + posx) {
			// j == 1 gives a flat row at -1. Otherwise the level picks a random step that is
			// multiplied by 8: level 1 gives -16 or -8, and level 4 gives -16 up to 64.
			if (j == 1)
				bamboosPos_Y = -1;

			switch (curretLevel) {
			case 1:
				if (j == 1)

					bamboosPos_Y = -1;
				else {
					bamboosPos_Y = MathUtils.random(-2, -1);
					bamboosPos_Y *= 8;
				}
				break;
			case 2:
				if (j == 1)

					bamboosPos_Y = -1;
				else {
					bamboosPos_Y = MathUtils.random(-2, 4);
					bamboosPos_Y *= 8;
				}
				break;
			case 3:

				if (j == 1)

					bamboosPos_Y = -1;
				else {
					bamboosPos_Y = MathUtils.random(-2, 6);
					bamboosPos_Y *= 8;
				}
				break;
			case 4:
				if (j == 1)

					bamboosPos_Y = -1;
				else {
					bamboosPos_Y = MathUtils.random(-2, 8);
					bamboosPos_Y *= 8;
				}
				break;
			}

			Bamboos bambooSheild = new Bamboos(firstTile, bamboosPos_Y, bambootype4);
			bambooSheild.updateSheild(firstTile, bamboosPos_Y - 100);
			Bamboos bamboo1 = new Bamboos(firstTile, bamboosPos_Y, bambootype1);

			bambooarlst.add(bambooSheild);
			bambooarlst.add(bamboo1);

			// The piece count reads levelScreen.currentLevel, not curretLevel. For any value other
			// than 1 to 4, numOfMiddleTile keeps the count of the previous row.
			switch (levelScreen.currentLevel) {

			case 1:
				numOfMiddleTile = MathUtils.random(25, 30);
				break;
			case 2:

				numOfMiddleTile = MathUtils.random(20, 30);
				break;
			case 3:
				numOfMiddleTile = MathUtils.random(26, 30);
				break;
			case 4:
				numOfMiddleTile = MathUtils.random(28, 30);
				break;
			}

			// The coin run starts 128 to 384 past the row's first piece, on every row, flat ones
			// included.
			coinRandomX = MathUtils.random(firstTile + 128, firstTile + 384);
			generateCoin(coinRandomX);

			for (int i = 0; i < numOfMiddleTile; i++) {
				Bamboos bamboo2 = new Bamboos(firstTile + i * 64 + 64, bamboosPos_Y, bambootype2);
				bambooarlst.add(bamboo2);
				secondTile = firstTile + i * 64 + 64;
			}

			thirdTile = secondTile + 64;

			Bamboos bamboo3 = new Bamboos(thirdTile, bamboosPos_Y, bambootype3);
			bambooarlst.add(bamboo3);

			// Opening rows (j == 1) get no objects besides coins.
			if (j != 1) {

				ObjectsPlacing(firstTile, secondTile, bamboosPos_Y, bamboo3, trapcoming);
			}
			gapBetweenTiles = 256;
			firstTile = secondTile + bamboo3.bambooWidth + gapBetweenTiles;
		}
		// Start of the next row, which updateBamboos then scrolls and compares with frustrumwidth.
		lastpos2 = firstTile;

	}

	/**
	 * Places a row's objects for curretLevel while that level's distance is above 150.
	 * generateBonus comes first because it takes the roll the others read. If generateTrap did
	 * place a trap, it sets trapcomingBool, and the spring or fire jump goes near that trap
	 * instead of at a random spot. When the trap is more than 640 past the row start, the spring
	 * goes 320 before it, and only once the score is over 1000; otherwise it goes after the trap.
	 */
	private void ObjectsPlacing(float firstTile2, float secondTile2, float bamboosPos_Y2, Bamboos bamboo3, int trapcoming2) {

		switch (curretLevel) {

		case 1:
			if (distanceleftToCover > 150.0f) {
				// generate bonues here
				bonusRandomX = MathUtils.random(firstTile2, secondTile2 - 768);
				lifeRandomX = bonusRandomX;
				generateBonus(bonusRandomX, 140 + bamboosPos_Y2, false);
				// generate bonues here over

				// generate Web obstacle

				webRandomY = MathUtils.random(400, 450);

				generateWebObstacle(firstTile + 640, bamboosPos_Y2 + 110);
				// generate Web obstacle over
				// generate trap/insect
				if (trapcoming2 > 1) {
					trapRandomX = MathUtils.random(320 + firstTile2, secondTile2 - 128);
					generateTrap(trapRandomX, 102 + bamboosPos_Y2);
				}
				// generate trap/insect over

				if (trapcomingBool) {
					if (trapRandomX > firstTile2 + 640) {
						if (scoreCounter > 1000) {
							generateSpring(trapRandomX - 320, 105 + bamboosPos_Y2);
						}
						trapcomingBool = false;

					} else {
						generateSpring(trapRandomX + 320, bamboosPos_Y2 + 110);
						trapcomingBool = false;
					}

				} else {
					fireJumpRandomX = MathUtils.random(firstTile2 + 256, 960 + firstTile2);
					generateSpring(fireJumpRandomX + 512, bamboosPos_Y2 + 110);
				}
			}
			break;
		case 2:
			if (level2_distanceleftToCover > 150.0f) {
				// generate bonues here
				bonusRandomX = MathUtils.random(firstTile2, secondTile2 - 512);
				lifeRandomX = bonusRandomX;
				generateBonus(bonusRandomX, 140 + bamboosPos_Y2, false);
				// generate bonues here over

				// generate Web obstacle
				webRandomX = MathUtils.random(firstTile + 640, 704 + secondTile2);
				webRandomY = MathUtils.random(400, 450);

				generateWebObstacle(firstTile + 640, bamboosPos_Y2 + 110);
				// generate Web obstacle over
				// generate trap/insect
				if (trapcoming2 > 2) {
					trapRandomX = MathUtils.random(firstTile2 + 256, secondTile2 - 256);
					generateTrap(trapRandomX, 102 + bamboosPos_Y2);
				}
				// generate trap/insect over

				if (trapcomingBool) {
					if (trapRandomX > firstTile2 + 640) {
						if (scoreCounter > 1000) {
							generateFireJump(trapRandomX - 4480, bamboosPos_Y2 + 110);
							generateSpring(trapRandomX - 320, bamboosPos_Y2 + 120);
						}
						trapcomingBool = false;

					} else {
						generateFireJump(trapRandomX + 384, bamboosPos_Y2 + 110);
						trapcomingBool = false;
					}

				} else {
					fireJumpRandomX = MathUtils.random(firstTile2 + 256, 960 + firstTile2);
					generateFireJump(fireJumpRandomX, bamboosPos_Y2 + 110);
					generateSpring(fireJumpRandomX + 448, bamboosPos_Y2 + 120);
				}
			}
			break;
		case 3:
			if (level3_distanceleftToCover > 150.0f) {
				// generate bonues here
				bonusRandomX = MathUtils.random(firstTile2, secondTile2 - 768);
				lifeRandomX = bonusRandomX;
				generateBonus(bonusRandomX, 140 + bamboosPos_Y2, false);
				// generate bonues here over

				// generate Web obstacle
				webRandomY = MathUtils.random(400, 450);

				generateWebObstacle(firstTile + 640, bamboosPos_Y2 + 110);
				// generate Web obstacle over
				// generate trap/insect
				if (trapcoming2 > 2) {
					trapRandomX = MathUtils.random(firstTile2 + 256, secondTile2 - 256);
					generateTrap(trapRandomX, bamboosPos_Y2 + 110);
				}
				// generate trap/insect over

				if (trapcomingBool) {
					if (trapRandomX > firstTile2 + 640) {
						if (scoreCounter > 2000) {
							generateFireJump(trapRandomX - 5952, bamboosPos_Y2 + 110);
							generateSpring(trapRandomX - 320, bamboosPos_Y2 + 120);
						}
						trapcomingBool = false;

					} else {
						generateSpring(trapRandomX + 64, bamboosPos_Y2 + 120);
						trapcomingBool = false;
					}

				} else {
					fireJumpRandomX = MathUtils.random(firstTile2 + 256, 960 + firstTile2);
					generateFireJump(fireJumpRandomX + 120, bamboosPos_Y2 + 110);
					generateSpring(fireJumpRandomX + 448, bamboosPos_Y2 + 120);
				}
			}

			break;
		case 4:
			if (level4_distanceleftToCover > 150.0f) {
				// generate bonues here
				bonusRandomX = MathUtils.random(firstTile2, secondTile2 - 768);
				lifeRandomX = bonusRandomX;
				generateBonus(bonusRandomX, 140 + bamboosPos_Y2, false);
				// generate bonues here over

				// generate Web obstacle
				webRandomY = MathUtils.random(400, 450);

				generateWebObstacle(firstTile + 640, bamboosPos_Y2 + 110);
				// generate Web obstacle over
				// generate trap/insect
				if (trapcoming2 > 2) {
					trapRandomX = MathUtils.random(firstTile2 + 256, secondTile2 - 256);
					generateTrap(trapRandomX, bamboosPos_Y2 + 110);
				}
				// generate trap/insect over

				if (trapcomingBool) {
					if (trapRandomX > firstTile2 + 640) {
						if (scoreCounter > 1000) {
							generateFireJump(trapRandomX - 5760, bamboosPos_Y2 + 110);
							generateSpring(trapRandomX - 320, bamboosPos_Y2 + 120);
						}
						trapcomingBool = false;

					} else {
						generateSpring(trapRandomX + 320, bamboosPos_Y2 + 120);
						trapcomingBool = false;
					}

				} else {
					fireJumpRandomX = MathUtils.random(firstTile2 + 256, 960 + firstTile2);
					generateFireJump(fireJumpRandomX + 80, bamboosPos_Y2 + 110);
					generateSpring(fireJumpRandomX + 448, bamboosPos_Y2 + 120);
				}
			}
			break;
		}
		// Rolled once per row; update uses it whenever a timed fly power or magnet comes due.
		powerRandomX = MathUtils.random(firstTile2, 960 + firstTile2);
	}

	/**
	 * Adds springs at the given point when the current roll matches a set. The levelflag check
	 * runs after the switch and does not depend on it, so a call that matches both adds two
	 * springs at the same point. For any levelflag other than 1, rolls -2 to 7 pass and 8 to 12 do
	 * not.
	 */
	private void generateSpring(float posjumpX, float posjumpY) {

		switch (level) {

		case 1:
			if (generateBonusState == -2 || generateBonusState == 3 || generateBonusState == 4 || generateBonusState == 5
					|| generateBonusState == 6 || generateBonusState == 7) {

				FireObstacle springObj = new FireObstacle(posjumpX, posjumpY);

				spring_arrlist.add(springObj);

			}

			break;

		case 2:

			if (generateBonusState == 8 || generateBonusState == -1) {

				FireObstacle springObj = new FireObstacle(posjumpX, posjumpY);

				spring_arrlist.add(springObj);

				Bool_arrlist.add(false);
			}
			break;
		case 3:
			if (generateBonusState == 1 || generateBonusState == 3) {

				FireObstacle springObj = new FireObstacle(posjumpX, posjumpY);

				spring_arrlist.add(springObj);

				Bool_arrlist.add(false);
			}
			break;
		case 4:
			if (generateBonusState == 2 || generateBonusState == 4) {

				FireObstacle springObj = new FireObstacle(posjumpX, posjumpY);

				spring_arrlist.add(springObj);

				Bool_arrlist.add(false);
			}

			break;
		}

		if (levelScreen.levelflag == 1) {

			if (generateBonusState == -2 || generateBonusState == 3 || generateBonusState == 4 || generateBonusState == 5
					|| generateBonusState == 6 || generateBonusState == 7) {

				FireObstacle springObj = new FireObstacle(posjumpX, posjumpY);

				spring_arrlist.add(springObj);

				Bool_arrlist.add(false);
			}

		} else {

			if (generateBonusState == -2 || generateBonusState == -1 || generateBonusState == 0 || generateBonusState == 1
					|| generateBonusState == 2 || generateBonusState == 3 || generateBonusState == 4 || generateBonusState == 5
					|| generateBonusState == 6 || generateBonusState == 7) {

				FireObstacle springObj = new FireObstacle(posjumpX, posjumpY);

				spring_arrlist.add(springObj);

				Bool_arrlist.add(false);
			}
		}

	}

	/**
	 * Springs move left at obstacleSpeed and leave the list once x + 5 * width - 1 is below 0. The
	 * Bool_arrlist entry at the same index goes with each one.
	 */
	private void updateSpring() {
		for (int i = 0; i < spring_arrlist.size(); i++) {
			FireObstacle springTemp = spring_arrlist.get(i);
			springTemp.x -= obstacleSpeed;
			springTemp.updateObstacle(springTemp.x, springTemp.y, 10);

			if ((springTemp.x + 5 * springTemp.width - 1) < 0) {

				spring_arrlist.remove(springTemp);
				Bool_arrlist.remove(i);
				spring_arrlist.trimToSize();

			}

		}

	}

	/**
	 * One frame of the world. Speeds are set before anything moves. Platforms move before
	 * detectCollision so the overlap test sees this frame's positions. detectCollision runs before
	 * updateJump, so a spring can trigger a jump in the same frame.
	 */
	public void update(float deltaTime) {

		if (timeToRecallMission < System.currentTimeMillis()) {

			RunnerPlayingScreen.manageScore();

		}

		immuntime_local = (World.immuntime2 - System.currentTimeMillis()) / 1000;
		magnettime_local = (World.magnettime - System.currentTimeMillis()) / 1000;
		World.tornadotime_local = (tornadotime - System.currentTimeMillis()) / 1000;

		// Fly power comes due only on levelflag 2 to 4. Because this is an else-if, a due magnet
		// waits for any frame on which fly power is not due, and it also waits while fly power is
		// active.
		if ((timeForPower < System.currentTimeMillis())
				&& ((levelScreen.levelflag == 2) || (levelScreen.levelflag == 3) || (levelScreen.levelflag == 4))) {

			generatePower(powerRandomX, bamboosPos_Y + 230, true);
			timeForPower = System.currentTimeMillis() + randomFlyPowerComingValue;

		} else if ((timeForMagnet < System.currentTimeMillis()) && powerActor == false) {

			generatePower(powerRandomX, bamboosPos_Y + 230, false);
			timeForMagnet = System.currentTimeMillis() + randomMagnetComingValue;

			// Lives are only tried when a magnet comes due, and only while the hit counter
			// RunnerPlayingScreen.life is above 0; generateLife also needs the score and the roll
			// to match.
			if (((timeForIncreaseLife < System.currentTimeMillis()) && (RunnerPlayingScreen.life > 0))) {
				timeForIncreaseLife = System.currentTimeMillis() + randomLifeComingValue;
				generateLife(lifeRandomX, bamboosPos_Y + 300);
			}
			timeForMagnet = System.currentTimeMillis() + randomMagnetComingValue;
		}

		moovingSpeedLayers(speed1, speed2, speed3, speed4, obstacleSpeed);
		updateLayers();

		updateBamboos();

		if (rainingtime < System.currentTimeMillis())
			spawnRaindrop();

		// The actor stays near the left: an x of 160 or more snaps back to 105 before the actor
		// updates.
		if (actorObj.actor_X >= 160f) {
			actorObj.actor_X = 105f;
		}
		actorObj.update(actorObj.actor_X, actorObj.actor_Y);

		detectCollision();
		distance();

		updateJump(collision, 1);
		update_Coin();

		if (!luka)
			update_WebObstacle();
		update_Bonus();
		update_Power();
		updateTrap();
		updateFireJump();

		updateStartingPoint();
		updateLife();
		updateNegativePoints();
		updatePositivePoints();
		updateLifeMark();

		updatePatternCoin();
		update_Power_Magnet();
		updateRaindrop();
		updateSpring();
		updateDistanceLeftToCover();

	}

	/**
	 * Moves the finish marker while the game runs. Only the current level's counter is lowered by
	 * distance(), and the others stay at 1500 or more, so in practice only the current level can
	 * trigger this.
	 */
	private void updateDistanceLeftToCover() {

		if (RunnerPlayingScreen.state == RunnerPlayingScreen.GAME_RUNNING) {

			if (distanceleftToCover < 28)
				finishPointX -= gameSpeed;
			else if (level2_distanceleftToCover < 28)
				finishPointX -= gameSpeed;
			else if (level3_distanceleftToCover < 28)
				finishPointX -= gameSpeed;
			else if (level4_distanceleftToCover < 28)
				finishPointX -= gameSpeed;
		}

	}

	/**
	 * Moves every platform piece left by tilesSpeed and drops a piece once its x plus 1.5 widths
	 * is below 0. It then moves lastpos2 the same way and generates one more view of rows when it
	 * reaches frustrumwidth. For example, lastpos2 at 1030 with speed 6 becomes 1024, and a new
	 * batch starts there.
	 */
	private void updateBamboos() {
		for (int i = 0; i < bambooarlst.size(); i++) {

			Bamboos bamboosTemp = bambooarlst.get(i);

			bamboosTemp.BambooPosX -= tilesSpeed;
			bamboosTemp.update(bamboosTemp.BambooPosX, bamboosTemp.BamboosY, bambooarlst.size());
			bamboosTemp.updateSheild(bamboosTemp.BambooPosX, bamboosTemp.BamboosY - 100);
			if (bamboosTemp.BambooPosX + 1.50f * bamboosTemp.bambooWidth < 0) {
				bambooarlst.remove(bamboosTemp);
			}

			bambooarlst.trimToSize();
		}

		lastpos2 = lastpos2 - tilesSpeed;
		if ((lastpos2 - frustrumwidth) <= 0) {

			generateBamboo(lastpos2, 2, 2);

		}

	}

	/**
	 * Finds the last platform piece the actor overlaps, pulls the actor down while that index is
	 * 0, and then runs every pickup and hazard check. Pieces leave here once x + width - 1 is
	 * below 0, which comes before updateBamboos' 1.5-width limit. Insect, trap and the first
	 * fire-jump check are skipped while invincibilty_bool is set.
	 */
	private void detectCollision() {

		if (index == 0)
			actorObj.actor_Y -= 16;
		for (int i = 0; i < bambooarlst.size(); i++) {
			Bamboos bamboosTempObj = bambooarlst.get(i);

			if (actorObj.actorRectObj.overlaps(bamboosTempObj.bambooRect)) {
				index = i;
			}
			if ((bamboosTempObj.BambooPosX + bamboosTempObj.bambooWidth - 1) < 0) {

				bambooarlst.remove(bamboosTempObj);

			}

		}
		coinCollision();
		patternCoinCollision();
		bonusCollision();
		collisionMagnet();
		checkMagnetedOrPoweredActor();

		if (!invincibilty_bool) {
			collisionInsect();
			collisionTrap();
			collisionCactus();
		}
		collisionSpring();
		collisionCactus();
		collisionLife();
		collisionSpecialBonus();

	}

	/**
	 * Sets this frame's speeds. Parallax speeds are gameSpeed divided by 5, 3 and 1.5, plus a
	 * fixed 8, so at speed 6 they are 1.2, 2, 4 and 8. gameSpeed then grows by 0.003 until the
	 * level cap: 15, 16.5, 18 or 20. The five arguments are not read.
	 */
	public void moovingSpeedLayers(float s1, float s2, float s3, float s4, float s5) {

		float gameSpeed1 = gameSpeed / 5, gameSpeed2 = gameSpeed / 3, gameSpeed3 = gameSpeed / 1.5f, gameSpeed4 = 8;
		tilesSpeed = gameSpeed;

		switch (curretLevel) {
		case 1:
			if (gameSpeed < 15)
				gameSpeed += increaseGameSpeed;
			break;
		case 2:
			if (gameSpeed < 16.5)
				gameSpeed += increaseGameSpeed;
			break;

		case 3:
			if (gameSpeed < 18)
				gameSpeed += increaseGameSpeed;
			break;
		case 4:
			if (gameSpeed < 20)
				gameSpeed += increaseGameSpeed;
			break;

		}
		speed1 = gameSpeed1;
		speed2 = gameSpeed2;
		speed3 = gameSpeed3;
		speed4 = gameSpeed4;

		// obstacles move with the speed from before this frame's increase
		obstacleSpeed = tilesSpeed;
	}

	/**
	 * Background layers move at fixed speeds of 2, 3 and 4, and the wave at 7, whatever gameSpeed
	 * is. A layer jumps to x 1024 once it is more than 1020 to the left of 0 (1012 for the wave);
	 * for example, layer1x goes from -1020 to -1022 and then wraps.
	 */
	private void updateLayers() {
		float gameWaveSpeed = 7;
		layer1x -= 2f;
		layer2x -= 3f;
		layer3x -= 4f;
		gamewaveX -= gameWaveSpeed;

		newlayer1x -= 2f;
		newlayer2x -= 3f;
		newlayer3x -= 4f;

		newgameWaveX -= gameWaveSpeed;

		if (layer1x + frustrumwidth - 4 < 0) {
			layer1x = frustrumwidth;
		}
		if (newlayer1x + frustrumwidth - 4 < 0) {
			newlayer1x = frustrumwidth;
		}

		if (layer2x + frustrumwidth - 4 < 0) {
			layer2x = frustrumwidth;
		}
		if (newlayer2x + frustrumwidth - 4 < 0) {
			newlayer2x = frustrumwidth;
		}

		if (layer3x + frustrumwidth - 4 < 0) {
			layer3x = frustrumwidth;
		}
		if (newlayer3x + frustrumwidth - 4 < 0) {
			newlayer3x = frustrumwidth;
		}

		if (gamewaveX + frustrumwidth - 12 < 0) {
			gamewaveX = frustrumwidth;
		}
		if (newgameWaveX + frustrumwidth - 12 < 0) {
			newgameWaveX = frustrumwidth;
		}

	}

	/**
	 * A tap starts a jump only when jumpState is set and the actor is not stunned. The
	 * actor must also not be knocked down by an insect, or else no trap be active. actorObj.jump
	 * is still called every frame so that a jump in progress continues.
	 */
	private void updateJump(boolean colBool, int typeOfJump) {

		// Real seconds, unlike the per-frame pixel speeds.
		squirelJumpTime += Gdx.graphics.getDeltaTime();

		if (jumpState == true && stunned == false) {

			if ((squirrel_down == false) || (trapState == 0 && trapCollision == false)) {

				if (Gdx.input.justTouched() && (stunned == false)) {
					jumpState = false;
					jump_actor = true;
					jumpactor = true;

				} else
					jumpactor = false;

			}

		}

		actorObj.jump(jump_actor, bambooarlst, index, gameSpeed);

	}

	/**
	 * Takes off any bonus whose lifeRectangle overlaps the actor, with no score. This runs after
	 * bonusCollision in detectCollision, so it only sees bonuses that one left in place.
	 */
	private void collisionSpecialBonus() {

		for (int i = 0; i < bonus_arrlist.size(); i++) {

			FireObstacle specialBonusObj = bonus_arrlist.get(i);

			if (specialBonusObj.lifeRectangle.overlaps(actorObj.actorRectObj)) {

				bonus_arrlist.remove(specialBonusObj);

				bonus_arrlist.trimToSize();

			}
		}

	}

	/**
	 * A life pickup lowers the hit counter RunnerPlayingScreen.life by one, with a rising mark,
	 * when it is above 0. The pickup is removed even when the counter is already 0.
	 */
	private void collisionLife() {

		for (int i = 0; i < life_arrlist.size(); i++) {

			FireObstacle lifeObj = life_arrlist.get(i);

			if (lifeObj.lifeRectangle.overlaps(actorObj.actorRectObj)) {

				if (RunnerPlayingScreen.life > 0) {
					generateLifeMark();
					RunnerPlayingScreen.life--;

				}

				life_arrlist.remove(lifeObj);

				life_arrlist.trimToSize();

			}
		}

	}

	/**
	 * If the player did not tap this frame, overlapping a spring forces a jump and marks the
	 * spring's Bool_arrlist entry. If the player did tap, jumpState stays true, and updateJump,
	 * which runs later in the same update, starts the jump from the tap. scoreDown fires on every
	 * overlapping frame, and the spring stays in the list.
	 */
	private void collisionSpring() {

		for (int i = 0; i < spring_arrlist.size(); i++) {

			FireObstacle springObj = spring_arrlist.get(i);

			if (springObj.springRectangle.overlaps(actorObj.actorRectObj)) {

				jumpState = true;

				if (jumpState && !Gdx.input.justTouched()) {
					jumpState = false;
					jump_actor = true;
					Bool_arrlist.set(i, true);

				}

				if (actorObj.stopJump != true) {
					actorObj.jump(jump_actor, bambooarlst, index, gameSpeed);

					springAnimation = true;

					System.out.println("Spring Jump " + " ");
				}

				worldListener.scoreDown();

				spring_arrlist.trimToSize();

			}
		}

	}

	/**
	 * Lowers the current level's distance while no stun lasts (traptime has passed). Levels 1, 3
	 * and 4 also need the game to be running; level 2 does not check the state. Levels 1, 3 and 4
	 * refresh their display string as well.
	 */
	public void distance() {

		switch (curretLevel) {
		case 1:
			if (RunnerPlayingScreen.state == RunnerPlayingScreen.GAME_RUNNING && distanceleftToCover > 0 && traptime < System.currentTimeMillis())
				distanceleftToCover -= .35f;
			showdistance = String.valueOf(distanceleftToCover);

			break;
		case 2:
			if (level2_distanceleftToCover > 0 && traptime < System.currentTimeMillis())
				level2_distanceleftToCover -= .487f;
			break;
		case 3:
			if (RunnerPlayingScreen.state == RunnerPlayingScreen.GAME_RUNNING) {
				if (level3_distanceleftToCover > 0 && traptime < System.currentTimeMillis()) {
					level3_distanceleftToCover -= .42f;
					level3_showdistance = String.valueOf(level3_distanceleftToCover);
				}
			}

			break;
		case 4:
			if (RunnerPlayingScreen.state == RunnerPlayingScreen.GAME_RUNNING) {
				if (level4_distanceleftToCover > 0 && traptime < System.currentTimeMillis()) {
					level4_distanceleftToCover -= .42f;
					level4_showdistance = String.valueOf(level4_distanceleftToCover);
				}

			}

			break;
		}

	}

	/**
	 * Stun deadline. A trap or insect hit sets it 1 s ahead, and knocking an insect away sets it
	 * to 0. While it is in the future, distance stops and speed is held at 0.
	 */
	public long traptime;
	String ShowScoreStr = "0";
	float trapState = 0;

	/**
	 * RunnerPlayingScreen.life counts hits taken, so a hit at 0 or 1 adds one and a hit at 2 or
	 * more ends the game and submits the score. With no life pickups, the third hit ends the run.
	 * A frame in which some trap does not overlap clears stunned, trapState and trapCollision for
	 * it, so with several traps the last one checked decides those flags.
	 */
	private void collisionTrap() {

		if ((levelScreen.levelflag == 2) || (levelScreen.levelflag == 3) || (levelScreen.levelflag == 4) || (levelScreen.levelflag == 1)) {

			for (int i = 0; i < trap_arrlist.size(); i++) {

				FireObstacle trapObj = trap_arrlist.get(i);

				// touching a trap while not immune costs score and a life
				if (trapObj.trap_Rect.overlaps(actorObj.actorRectObj) && immuntime2 < System.currentTimeMillis()) {

					stunned = true;
					trapCollision = true;
					traptime = System.currentTimeMillis() + 1000;
					trapState = 1;

					scoreCounter -= 100;
					ShowScoreStr = String.valueOf(scoreCounter);

					worldListener.trap();

					trap_arrlist.remove(trapObj);

					trap_arrlist.trimToSize();
					if (RunnerPlayingScreen.life >= 2) {

						RunnerPlayingScreen.state = RunnerPlayingScreen.GAME_OVER;
						submitScoreAndAchievements();

					} else {
						RunnerPlayingScreen.life += 1;

					}

				} else {
					trapState = 0;
					trapCollision = false;
					stunned = false;

				}
			}
			// During a stun the world stops, and the background copies go back to their starting
			// pair of 0 and 1024.
			if (traptime > System.currentTimeMillis()) {
				stunned = true;
				gameSpeed = 0;
				layer1x = 0;
				newlayer1x = 1024;
				layer2x = 0;
				newlayer2x = 1024;
				layer3x = 0;
				newlayer3x = 1024;
				gamewaveX = 0;
				newgameWaveX = 1024;

			} else {
				stunned = false;

				if (gameSpeed <= 1.0f)
					gameSpeed = slowGamespeed;
				slowGamespeed = 10;

			}

		}

	}

	/**
	 * Insect hits work like trap hits, except for an actor with Actor.falling set. The knocked
	 * insect rises 10 and moves right 10 per frame until y reaches 200, then moves right 40 and
	 * drops 30 per frame until y is below 10, when it is removed and the flags clear. For example,
	 * an insect at y 150 climbs for 5 frames before it starts to fall.
	 */
	private void collisionInsect() {

		for (int i = 0; i < web_arrlist.size(); i++) {

			FireObstacle webObj = web_arrlist.get(i);

			if (webObj.Web_Rect.overlaps(actorObj.actorRectObj) && immuntime2 < System.currentTimeMillis()) {

				stunned = true;
				// With Actor.falling set, the insect is knocked away for +100 and any pending stun
				// is cancelled. luka then stops update_WebObstacle from scrolling it while it
				// flies off. Otherwise the hit costs the same as a trap.
				if (Actor.falling == true) {

					jumpinsect = true;
					traptime = 0;

					scoreCounter += 100;

					ShowScoreStr = String.valueOf(scoreCounter);

					squirrel_down = false;
					stunned = true;
					luka = true;

				} else if (jumpinsect == false) {
					stunned = true;
					squirrel_down = true;
					traptime = System.currentTimeMillis() + 1000;

					scoreCounter -= 100;
					ShowScoreStr = String.valueOf(scoreCounter);

					worldListener.trap();

					web_arrlist.remove(i);
					if (RunnerPlayingScreen.life >= 2) {

						RunnerPlayingScreen.state = RunnerPlayingScreen.GAME_OVER;
						submitScoreAndAchievements();

					} else {
						RunnerPlayingScreen.life += 1;
						stunned = true;
					}

				}

			}

			else {
				squirrel_down = false;
				stunned = false;
			}

			// a hit insect first flies up, then falls away
			if ((luka == true) && webObj.y < 200 && reachMaxHeight == false) {
				webObj.x += 10;
				webObj.y += 10;
			} else if (luka == true && webObj.y >= 200) {
				reachMaxHeight = true;
			} else if (webObj.y < 10) {
				web_arrlist.remove(i);
				reachMaxHeight = false;
				luka = false;

				jumpinsect = false;
			}
			if (reachMaxHeight == true) {

				webObj.x += 40;
				webObj.y -= 30;

			}

		}
		if (traptime > System.currentTimeMillis()) {
			stunned = true;
			gameSpeed = 0;
			layer1x = 0;
			newlayer1x = 1024;
			layer2x = 0;
			newlayer2x = 1024;
			layer3x = 0;
			newlayer3x = 1024;
			gamewaveX = 0;
			newgameWaveX = 1024;

		} else {

			stunned = false;

			if (gameSpeed <= 1.0f)
				gameSpeed = slowGamespeed;
			slowGamespeed = 10;

		}

	}

	/**
	 * The magnet pulls coins until magnettime passes, and then the timer bar goes back to full
	 * width. Fly power pins the actor at y 356, the height of the bonus row collisionPower lays,
	 * and it ends only once time has passed and index is not 0.
	 */
	private void checkMagnetedOrPoweredActor() {

		if (magnettime > System.currentTimeMillis()) {

			magnetCollision();

			timer_bar1 = true;

		} else {
			magnetedActor = false;
			timer_bar1 = false;
			RunnerPlayingScreen.timerWidth = RunnerAssets.bar.getRegionWidth();
		}

		if (powerActor == true) {

			Actor.falling = false;

			actorObj.actor_Y = 356;

			Actor.falling = true;
		}

		if (time < System.currentTimeMillis() && index != 0) {
			powerActor = false;
			RunnerPlayingScreen.timerWidthpower = RunnerAssets.bar.getRegionWidth();
		}
	}

	/**
	 * A power pickup sets a 6 s deadline. Only when the last generatePower call was for fly power
	 * does it lay 10 bonuses at y 356, turn on powerActor and call power(). The item is removed
	 * only while gameSpeed is below 20; at 20 or more it stays and triggers again on every
	 * overlapping frame. Both levelflag branches run the same steps.
	 */
	private void collisionPower() {

		if (levelScreen.levelflag == 3) {

			for (int i = 0; i < power_arrlist.size(); i++) {

				FireObstacle powerObj = power_arrlist.get(i);

				if (powerObj.power_Rect.overlaps(actorObj.actorRectObj)) {

					time = System.currentTimeMillis() + 6000;

					if (flyPowerMagnet) {

						generateBonus(frustrumwidth - 100, 356, true);
						powerActor = true;
						RunnerPlayingScreen.timerWidthpower = RunnerAssets.bar.getRegionWidth();

						if (gameSpeed < 20) {

							powerGameSpeed = gameSpeed + 1;
							worldListener.power();
							power_arrlist.remove(powerObj);

							power_arrlist.trimToSize();
						}

					}

				}
			}
		}

		else {
			for (int i = 0; i < power_arrlist.size(); i++) {

				FireObstacle powerObj = power_arrlist.get(i);

				if (powerObj.power_Rect.overlaps(actorObj.actorRectObj)) {

					time = System.currentTimeMillis() + 6000;

					if (flyPowerMagnet) {

						generateBonus(frustrumwidth - 100, 356, true);
						powerActor = true;
						RunnerPlayingScreen.timerWidthpower = RunnerAssets.bar.getRegionWidth();

						if (gameSpeed < 20) {

							powerGameSpeed = gameSpeed + 1;
							worldListener.power();
							power_arrlist.remove(powerObj);

							power_arrlist.trimToSize();
						}

					}

				}
			}

		}
	}

	/**
	 * On levelflag 2 to 4, a fire-jump pickup gives 5 s of invincibility through tornadotime, and
	 * the flag clears once that deadline passes.
	 */
	private void collisionCactus() {

		if (levelScreen.levelflag == 2 || levelScreen.levelflag == 3 || levelScreen.levelflag == 4) {
			for (int i = 0; i < jumpFire_arrlist.size(); i++) {

				FireObstacle fireJumpObj = jumpFire_arrlist.get(i);

				if (fireJumpObj.jump_Rect.overlaps(actorObj.actorRectObj)) {

					tornadotime = System.currentTimeMillis() + 5000;
					invincibilty_bool = true;
					collisionflag = false;
					powerGameSpeed = gameSpeed + 1;
					worldListener.power();

					jumpFire_arrlist.remove(fireJumpObj);

					jumpFire_arrlist.trimToSize();

				} else
					collisionflag = true;
			}
			if (tornadotime < System.currentTimeMillis()) {
				invincibilty_bool = false;

			}

		}

	}

	/**
	 * An immunity pickup moves immuntime2 5 s ahead. collisionTrap and collisionInsect only count
	 * hits once immuntime2 has passed.
	 */
	private void collisionImmun() {

		for (int i = 0; i < immunity_arrlist.size(); i++) {

			FireObstacle immunObj = immunity_arrlist.get(i);

			if (immunObj.immun_Rect.overlaps(actorObj.actorRectObj)) {

				immuntime2 = System.currentTimeMillis() + 5000;
				immunity_bool = true;
				collisionflag = false;
				powerGameSpeed = gameSpeed + 1;
				worldListener.power();

				immunity_arrlist.remove(immunObj);

				immunity_arrlist.trimToSize();

			} else
				collisionflag = true;
		}
		if (immuntime2 < System.currentTimeMillis()) {
			immunity_bool = false;

		}

	}

	/**
	 * A magnet pickup starts a 5 s magnet: magnettime is set, the timer bar is filled and power()
	 * fires. checkMagnetedOrPoweredActor then pulls coins until that time passes.
	 */
	private void collisionMagnet() {
		for (int i = 0; i < power_arrlist_magnet.size(); i++) {
			FireObstacle magnetObj = power_arrlist_magnet.get(i);

			if (magnetObj.powerMagnetRectangle.overlaps(actorObj.actorRectObj)) {
				magnetedActor = true;
				magnet_bool = true;
				RunnerPlayingScreen.timerWidth = RunnerAssets.bar.getRegionWidth();
				magnettime = System.currentTimeMillis() + 5000;
				worldListener.power();
				power_arrlist_magnet.remove(magnetObj);

			}
		}
		if (magnettime < System.currentTimeMillis()) {
			magnet_bool = false;

		}

	}

	/**
	 * Each bonus touched adds 100 and a rising plus mark.
	 */
	private void bonusCollision() {

		for (int i = 0; i < bonus_arrlist.size(); i++) {

			FireObstacle bonusObj = bonus_arrlist.get(i);

			if (bonusObj.bonus_Rect.overlaps(actorObj.actorRectObj)) {

				scoreCounter += 100;
				generatePositivePoints();
				ShowScoreStr = String.valueOf(scoreCounter);

				worldListener.bonus();

				bonus_arrlist.remove(bonusObj);

				bonus_arrlist.trimToSize();

			}
		}

	}

	/**
	 * Pattern coins score like normal coins, 70 each.
	 */
	private void patternCoinCollision() {

		for (int i = 0; i < patternCoin_arrlist.size(); i++) {

			FireObstacle patternCoinObj = patternCoin_arrlist.get(i);

			if (patternCoinObj.patternCoinRectangle.overlaps(actorObj.actorRectObj)) {

				scoreCounter += 70;
				ShowScoreStr = String.valueOf(scoreCounter);

				worldListener.coin();

				patternCoin_arrlist.remove(patternCoinObj);

				patternCoin_arrlist.trimToSize();
			}
		}

	}

	private void coinCollision() {

		for (int i = 0; i < coin_arrlist.size(); i++) {

			FireObstacle coinObj = coin_arrlist.get(i);

			if (coinObj.coin_Rect.overlaps(actorObj.actorRectObj)) {

				scoreCounter += 70;
				ShowScoreStr = String.valueOf(scoreCounter);

				worldListener.coin();

				coin_arrlist.remove(coinObj);

				coin_arrlist.trimToSize();
			}
		}

	}

	/**
	 * Marks start 120 above the actor and then drift up by themselves, away from the actor.
	 */
	private void generateLifeMark() {

		FireObstacle lifemark = new FireObstacle(actorObj.actor_X, actorObj.actor_Y + 120);

		lifeMark_arrlist.add(lifemark);

	}

	public void updateLifeMark() {

		for (int i = 0; i < lifeMark_arrlist.size(); i++) {

			FireObstacle lifemark = lifeMark_arrlist.get(i);

			lifemark.y += 5f;

			// y only grows here, so this removal test compares against the bottom edge.
			if ((lifemark.y + lifemark.height - 1) < 0) {
				lifeMark_arrlist.remove(lifemark);

				lifeMark_arrlist.trimToSize();

			}

		}

	}

	public void generatePositivePoints() {

		FireObstacle positivepoint = new FireObstacle(actorObj.actor_X, actorObj.actor_Y + 120);

		positiveMark_arrlist.add(positivepoint);

	}

	public void updatePositivePoints() {

		for (int i = 0; i < positiveMark_arrlist.size(); i++) {

			FireObstacle positivemark = positiveMark_arrlist.get(i);

			positivemark.y += 3f;

			positivemark.x += 2f;

			if ((positivemark.y + positivemark.height - 1) < 0) {
				positiveMark_arrlist.remove(positivemark);

				positiveMark_arrlist.trimToSize();

			}

		}

	}

	public void generateNegativePoints() {

		FireObstacle negativepoint = new FireObstacle(actorObj.actor_X, actorObj.actor_Y + 120);

		nagativeMark_arrlist.add(negativepoint);

	}

	public void updateNegativePoints() {

		for (int i = 0; i < nagativeMark_arrlist.size(); i++) {

			FireObstacle negativemark = nagativeMark_arrlist.get(i);

			negativemark.y += 3f;

			negativemark.x -= 1.5f;

			if ((negativemark.y + negativemark.height - 1) < 0) {
				nagativeMark_arrlist.remove(negativemark);

				nagativeMark_arrlist.trimToSize();

			}

		}

	}

	/**
	 * Fire jumps exist only on levels 2 to 4 and are not placed while a tornado is active; level 2
	 * also needs no magnet and no immunity. Each one adds a Bool_arrlist entry.
	 */
	private void generateFireJump(float posjumpX, float posjumpY) {

		switch (curretLevel) {
		case 2:
			if ((tornadotime < System.currentTimeMillis())
					&& (generateBonusState == 4 || generateBonusState == 12 || generateBonusState == 7) && magnet_bool == false
					&& immunity_bool == false) {

				FireObstacle jumpfireObj = new FireObstacle(posjumpX, posjumpY);

				jumpFire_arrlist.add(jumpfireObj);

				Bool_arrlist.add(false);
			}
			break;
		case 3:
			if ((tornadotime < System.currentTimeMillis())
					&& (generateBonusState == 4 || generateBonusState == -2 || generateBonusState == 2 || generateBonusState == 8)) {

				FireObstacle jumpfireObj = new FireObstacle(posjumpX, posjumpY);

				jumpFire_arrlist.add(jumpfireObj);

				Bool_arrlist.add(false);
			}

			break;
		case 4:

			if ((tornadotime < System.currentTimeMillis())
					&& (generateBonusState == -2 || generateBonusState == 6 || generateBonusState == 12 || generateBonusState == 0)) {

				FireObstacle jumpfireObj = new FireObstacle(posjumpX, posjumpY);

				jumpFire_arrlist.add(jumpfireObj);

				Bool_arrlist.add(false);
			}

			break;
		}
	}

	/**
	 * Places an immunity item when no immunity deadline is pending and the roll matches the
	 * level's set.
	 */
	private void generateImmun(float posjumpX, float posjumpY) {

		switch (curretLevel) {

		case 1:

			if ((immuntime < System.currentTimeMillis()) && (generateBonusState == 4 || generateBonusState == 12 || generateBonusState == 7
					|| generateBonusState == 1 || generateBonusState == 2 || generateBonusState == 3 || generateBonusState == -1
					|| generateBonusState == 0 && magnet_bool == false && invincibilty_bool == false)) {

				FireObstacle immunObj = new FireObstacle(posjumpX, posjumpY);

				immunity_arrlist.add(immunObj);

				Bool_arrlist.add(false);

			}

			break;
		case 2:
			if ((immuntime < System.currentTimeMillis()) && (generateBonusState == 4 || generateBonusState == 12 || generateBonusState == 7)
					&& magnet_bool == false && invincibilty_bool == false) {

				FireObstacle immunObj = new FireObstacle(posjumpX, posjumpY);

				immunity_arrlist.add(immunObj);

				Bool_arrlist.add(false);
			}
			break;
		case 3:
			if ((immuntime < System.currentTimeMillis())
					&& (generateBonusState == 7 || generateBonusState == 1 || generateBonusState == 2 || generateBonusState == 3
							|| generateBonusState == -1 || generateBonusState == 0)) {

				FireObstacle immunObj = new FireObstacle(posjumpX, posjumpY);

				immunity_arrlist.add(immunObj);

				Bool_arrlist.add(false);
			}

			break;
		case 4:

			if ((immuntime < System.currentTimeMillis())
					&& (generateBonusState == -2 || generateBonusState == 8 || generateBonusState == 12 || generateBonusState == 0)) {

				FireObstacle immunObj = new FireObstacle(posjumpX, posjumpY);

				immunity_arrlist.add(immunObj);

				Bool_arrlist.add(false);
			}

			break;
		}
	}

	public void updatePatternCoin() {

		for (int i = 0; i < patternCoin_arrlist.size(); i++) {

			FireObstacle patterncoin = patternCoin_arrlist.get(i);

			patterncoin.x -= obstacleSpeed;

			patterncoin.updateObstacle(patterncoin.x, patterncoin.y, 8);

			// Pattern coins stay until x + 100 widths is below 0, far beyond the left edge.
			if ((patterncoin.x + 100 * patterncoin.width - 1) < 0) {
				patternCoin_arrlist.remove(patterncoin);

				patternCoin_arrlist.trimToSize();

			}

		}

	}

	/**
	 * Moves fire jumps on levelflag 2 to 4 only. Each removal also drops the Bool_arrlist entry at
	 * the same index.
	 */
	private void updateFireJump() {

		if ((levelScreen.levelflag == 2) || (levelScreen.levelflag == 3) || (levelScreen.levelflag == 4)) {
			for (int i = 0; i < jumpFire_arrlist.size(); i++) {
				FireObstacle jumpTemp = jumpFire_arrlist.get(i);
				jumpTemp.x -= obstacleSpeed;
				jumpTemp.updateObstacle(jumpTemp.x, jumpTemp.y, 6);

				if ((jumpTemp.x + 5 * jumpTemp.width - 1) < 0) {

					jumpFire_arrlist.remove(jumpTemp);
					Bool_arrlist.remove(i);
					jumpFire_arrlist.trimToSize();

				}

			}

		}

	}

	private void updateImmun() {

		for (int i = 0; i < immunity_arrlist.size(); i++) {
			FireObstacle immunTemp = immunity_arrlist.get(i);
			immunTemp.x -= obstacleSpeed;
			immunTemp.updateObstacle(immunTemp.x, immunTemp.y, 12);

			if ((immunTemp.x + 5 * immunTemp.width - 1) < 0) {

				immunity_arrlist.remove(immunTemp);
				Bool_arrlist.remove(i);
				immunity_arrlist.trimToSize();

			}

		}

	}

	/**
	 * Places a trap when the roll matches and sets trapcomingBool, which ObjectsPlacing reads
	 * right after. Out of the 15 roll values, levels 1 and 2 accept 8 and levels 3 and 4 accept
	 * 12, so traps come more often on the later levels.
	 */
	private void generateTrap(float posTrapX, float posTrapY) {

		switch (curretLevel) {

		case 1:

			if (generateBonusState == 1 || generateBonusState == 5 || generateBonusState == 11 || generateBonusState == 8
					|| generateBonusState == 9 || generateBonusState == 10 || generateBonusState == 0 || generateBonusState == -1) {
				trapcomingBool = true;
				FireObstacle trapObj = new FireObstacle(posTrapX, posTrapY);

				trap_arrlist.add(trapObj);
			}

			break;

		case 2:

			if (generateBonusState == 3 || generateBonusState == 5 || generateBonusState == 7 || generateBonusState == 9
					|| generateBonusState == 11 || generateBonusState == 1 || generateBonusState == -2 || generateBonusState == 4) {
				trapcomingBool = true;
				FireObstacle trapObj = new FireObstacle(posTrapX, posTrapY);

				trap_arrlist.add(trapObj);
			}
			break;
		case 3:
			if (generateBonusState == 1 || generateBonusState == 3 || generateBonusState == 5 || generateBonusState == 7
					|| generateBonusState == 9 || generateBonusState == 11 || generateBonusState == -2 || generateBonusState == 2
					|| generateBonusState == 4 || generateBonusState == 6 || generateBonusState == 8 || generateBonusState == 12) {
				trapcomingBool = true;
				FireObstacle trapObj = new FireObstacle(posTrapX, posTrapY);

				trap_arrlist.add(trapObj);
			}

			break;
		case 4:

			if (generateBonusState == -2 || generateBonusState == -1 || generateBonusState == 1 || generateBonusState == 2
					|| generateBonusState == 3 || generateBonusState == 4 || generateBonusState == 5 || generateBonusState == 6
					|| generateBonusState == 7 || generateBonusState == 8 || generateBonusState == 10 || generateBonusState == 11) {
				trapcomingBool = true;
				FireObstacle trapObj = new FireObstacle(posTrapX, posTrapY);

				trap_arrlist.add(trapObj);
			}

			break;
		}
	}

	/**
	 * Traps move at obstacleSpeed and are dropped once x + trapWidth - 1 is below 0.
	 */
	private void updateTrap() {

		if ((levelScreen.levelflag == 2) || (levelScreen.levelflag == 3) || (levelScreen.levelflag == 4) || (levelScreen.levelflag == 1)) {
			for (int i = 0; i < trap_arrlist.size(); i++) {
				FireObstacle trapTemp = trap_arrlist.get(i);
				trapTemp.x -= obstacleSpeed;
				trapTemp.updateObstacle(trapTemp.x, trapTemp.y, 5);

				if ((trapTemp.x + trapTemp.trapWidth - 1) < 0) {

					trap_arrlist.remove(trapTemp);
					trap_arrlist.trimToSize();

				}

			}

		}

	}

	/**
	 * Records whether the last generatePower call was for fly power; collisionPower only starts
	 * fly power while it is true.
	 */
	public static boolean flyPowerMagnet = false;

	/**
	 * Uses the last roll without rolling again. Level 1 always places the requested kind. Levels 2
	 * to 4 place fly power only for the first set of rolls, and then only when flyPower is true. A
	 * roll in the second set places a magnet whatever was requested and sets magnet_bool; any
	 * other roll clears magnet_bool.
	 */
	private void generatePower(float posPowerX, float posPowerY, boolean flyPower) {

		switch (curretLevel) {
		case 1:

			flyPowerMagnet = flyPower;

			if (flyPower) {

				FireObstacle powerObj = new FireObstacle(posPowerX, posPowerY);

				power_arrlist.add(powerObj);

			} else {

				FireObstacle powerObj = new FireObstacle(posPowerX, posPowerY);

				power_arrlist_magnet.add(powerObj);

			}

			break;

		case 2:

			if ((generateBonusState == 2 || generateBonusState == 3 || generateBonusState == 4 || generateBonusState == 5
					|| generateBonusState == 6 || generateBonusState == 7 || generateBonusState == 9 || generateBonusState == -2
					|| generateBonusState == -1 || generateBonusState == 1)) {

				flyPowerMagnet = flyPower;

				if (flyPower) {

					FireObstacle powerObj = new FireObstacle(posPowerX, posPowerY);

					power_arrlist.add(powerObj);

				}

			} else if ((generateBonusState == 8 || generateBonusState == 0)) {
				magnet_bool = true;

				FireObstacle powerObj = new FireObstacle(posPowerX, posPowerY);

				power_arrlist_magnet.add(powerObj);

			} else {
				magnet_bool = false;
			}

			break;
		case 3:

			if ((generateBonusState == 2 || generateBonusState == 4 || generateBonusState == 5 || generateBonusState == 6
					|| generateBonusState == 7 || generateBonusState == 8 || generateBonusState == 9 || generateBonusState == -2
					|| generateBonusState == -1)) {

				flyPowerMagnet = flyPower;

				if (flyPower) {

					FireObstacle powerObj = new FireObstacle(posPowerX, posPowerY);

					power_arrlist.add(powerObj);

				}

			} else if ((generateBonusState == 1 || generateBonusState == 3 || generateBonusState == 0)) {
				magnet_bool = true;

				FireObstacle powerObj = new FireObstacle(posPowerX, posPowerY);

				power_arrlist_magnet.add(powerObj);

			} else
				magnet_bool = false;
			break;

		case 4:

			if ((generateBonusState == 4 || generateBonusState == 5 || generateBonusState == 6 || generateBonusState == 7
					|| generateBonusState == 9 || generateBonusState == -2 || generateBonusState == -1 || generateBonusState == 0
					|| generateBonusState == 1)) {
				flyPowerMagnet = flyPower;

				if (flyPower) {

					FireObstacle powerObj = new FireObstacle(posPowerX, posPowerY);

					power_arrlist.add(powerObj);

				}

			} else if ((generateBonusState == 8 || generateBonusState == 2 || generateBonusState == 4)) {
				magnet_bool = true;

				FireObstacle powerObj = new FireObstacle(posPowerX, posPowerY);

				power_arrlist_magnet.add(powerObj);

			} else
				magnet_bool = false;

			break;

		}

	}

	private void update_Power() {

		for (int i = 0; i < power_arrlist.size(); i++) {
			FireObstacle powerTemp = power_arrlist.get(i);
			powerTemp.x -= obstacleSpeed;
			powerTemp.updateObstacle(powerTemp.x, powerTemp.y, 3);

			if ((powerTemp.x + powerTemp.powerWidth - 1) < 0) {

				power_arrlist.remove(powerTemp);
				power_arrlist.trimToSize();

			}

		}

	}

	/**
	 * Magnet items move and leave the list the same way power items do.
	 */
	private void update_Power_Magnet() {

		for (int i = 0; i < power_arrlist_magnet.size(); i++) {
			FireObstacle powerMagTemp = power_arrlist_magnet.get(i);
			powerMagTemp.x -= obstacleSpeed;
			powerMagTemp.updateObstacle(powerMagTemp.x, powerMagTemp.y, 9);

			if ((powerMagTemp.x + powerMagTemp.powerWidth - 1) < 0) {

				power_arrlist_magnet.remove(powerMagTemp);
				power_arrlist.trimToSize();

			}

		}

	}

	/**
	 * Takes the roll that later generators read. A normal call lays 1 to 4 bonuses, as many as the
	 * roll, 60 apart and 40 above posBonusY; a roll of 3 at x gives x, x + 60 and x + 120. Any
	 * other roll lays none, so 4 of 15 rolls give bonuses. A power call always lays 10 bonuses,
	 * spanning 540 px.
	 */
	private void generateBonus(float posBonusx, float posBonusY, boolean onpower) {

		generateBonusState = MathUtils.random(-2, 12);

		if (onpower == false) {

			if (generateBonusState == 1 || generateBonusState == 2 || generateBonusState == 3 || generateBonusState == 4) {

				for (int i = 0; i < generateBonusState; i++) {
					FireObstacle bonusObj = new FireObstacle(i * 60 + posBonusx, 40 + posBonusY);
					bonus_arrlist.add(bonusObj);
				}

			}
		}

		else
			for (int i = 0; i < 10; i++) {
				FireObstacle bonusObj = new FireObstacle(i * 60 + posBonusx, posBonusY);
				bonus_arrlist.add(bonusObj);
			}

	}

	private void update_Bonus() {
		for (int i = 0; i < bonus_arrlist.size(); i++) {

			FireObstacle bonusObjTemp = bonus_arrlist.get(i);

			bonusObjTemp.x -= obstacleSpeed;

			bonusObjTemp.updateObstacle(bonusObjTemp.x, bonusObjTemp.y, 2);

			if ((bonusObjTemp.x + bonusObjTemp.bonuswidth - 1) < 0) {

				bonus_arrlist.remove(bonusObjTemp);

				bonus_arrlist.trimToSize();

			}

		}

	}

	/**
	 * Insects come for 11 of the 15 rolls on level 1, 4 on level 2, 3 on level 3 and 5 on level 4.
	 */
	private void generateWebObstacle(float posWebx, float posWebY) {

		switch (curretLevel) {
		case 1:

			if (generateBonusState == -1 || generateBonusState == 6 || generateBonusState == 5 || generateBonusState == 4
					|| generateBonusState == 2 || generateBonusState == 1 || generateBonusState == 0 || generateBonusState == 3
					|| generateBonusState == 7 || generateBonusState == -2 || generateBonusState == 12) {
				FireObstacle webObstalceobj = new FireObstacle(posWebx, posWebY);
				web_arrlist.add(webObstalceobj);
			}

			break;

		case 2:
			if (generateBonusState == -2 || generateBonusState == 6 || generateBonusState == 8 || generateBonusState == 10) {
				FireObstacle webObstalceobj = new FireObstacle(posWebx, posWebY);
				web_arrlist.add(webObstalceobj);
			}

			break;

		case 3:
			if (generateBonusState == 8 || generateBonusState == 10 || generateBonusState == 12) {
				FireObstacle webObstalceobj = new FireObstacle(posWebx, posWebY);
				web_arrlist.add(webObstalceobj);
			}

			break;

		case 4:
			if (generateBonusState == 12 || generateBonusState == 0 || generateBonusState == 9 || generateBonusState == 5
					|| generateBonusState == 11) {
				FireObstacle webObstalceobj = new FireObstacle(posWebx, posWebY);
				web_arrlist.add(webObstalceobj);
			}

			break;
		}

	}

	private void update_WebObstacle() {
		for (int i = 0; i < web_arrlist.size(); i++) {

			FireObstacle webObstacleTemp = web_arrlist.get(i);

			// Insects move 1 px per frame faster than the platforms and are dropped as soon as x
			// goes below 0, not once they are fully off screen.
			webObstacleTemp.x -= tilesSpeed + 1;
			webObstacleTemp.updateObstacle(webObstacleTemp.x, webObstacleTemp.y, 4);
			if (webObstacleTemp.x < 0) {

				web_arrlist.remove(webObstacleTemp);
				web_arrlist.trimToSize();

			}

		}

	}

	/**
	 * Lays 4 to 6 coins, 50 apart, starting 10 past x. MathUtils.random accepts the bounds in
	 * either order, so with a row offset of -8 the base height falls between 200 and 220 and the
	 * coins sit 110 higher, at 310 to 330.
	 */
	private void generateCoin(float x) {

		numOfCoin = MathUtils.random(3, 5);

		int numCoinbatch1 = MathUtils.random(4, 6);

		coin_y = MathUtils.random(bamboosPos_Y + 128 + 100, 200);
		coin_x = x;
		for (int i = 0; i < numCoinbatch1; i++) {

			FireObstacle coinObj = new FireObstacle(i * 50 + x + 10, coin_y + 110

			);
			coin_arrlist.add(coinObj);
		}

	}

	private void update_Coin() {
		for (int i = 0; i < coin_arrlist.size(); i++) {

			FireObstacle coinTemp = coin_arrlist.get(i);
			coinTemp.x -= obstacleSpeed;

			coinTemp.updateObstacle(coinTemp.x, coinTemp.y, 1);

			// Coins stay until 300 past the left edge, so the magnet can still reach them for a
			// while after they pass the actor.
			if (coinTemp.x < -300) {

				coin_arrlist.remove(coinTemp);

				coin_arrlist.trimToSize();

			}

		}

	}

	/**
	 * Moves the starting marker with the world.
	 */
	private void updateStartingPoint() {
		startingPosX -= gameSpeed;

	}

	/**
	 * Places a life only for rolls 1 to 3, and only when the score is strictly inside 1000 to 5000
	 * or 5000 to 10000, or above 12000. A score of exactly 5000, or anything from 10000 to 12000,
	 * never places one.
	 */
	private void generateLife(float Xpos, float Ypos) {

		if (scoreCounter > 1000 && scoreCounter < 5000) {
			if (generateBonusState == 1 || generateBonusState == 2 || generateBonusState == 3) {
				FireObstacle generateLife = new FireObstacle(Xpos, Ypos);
				life_arrlist.add(generateLife);
			}

		} else if (scoreCounter > 5000 && scoreCounter < 10000) {
			if (generateBonusState == 1 || generateBonusState == 2 || generateBonusState == 3)

			{
				FireObstacle generateLife = new FireObstacle(Xpos, Ypos);
				life_arrlist.add(generateLife);
			}

		} else if (scoreCounter > 12000) {
			if (generateBonusState == 1 || generateBonusState == 2 || generateBonusState == 3)

			{
				FireObstacle generateLife = new FireObstacle(Xpos, Ypos);
				life_arrlist.add(generateLife);
			}

		}

	}

	private void updateLife() {
		for (int i = 0; i < life_arrlist.size(); i++) {
			FireObstacle lifeTemp = life_arrlist.get(i);
			lifeTemp.x -= obstacleSpeed;
			lifeTemp.updateObstacle(lifeTemp.x, lifeTemp.y, 7);

			if ((lifeTemp.x + lifeTemp.lifeWidth - 1) < 0) {

				life_arrlist.remove(lifeTemp);
				life_arrlist.trimToSize();

			}

		}

	}

	private double cointheta;

	/**
	 * A coin within 60 of the actor on either axis moves 20 px toward the actor along the line
	 * between them. Because the axes are joined with "or", a coin at the actor's height is pulled
	 * from any distance. For example, a coin 40 to the right at the same height has an angle of 0
	 * and moves 20 left.
	 */
	public void magnetCollision() {
		for (int i = 0; i < coin_arrlist.size(); i++) {

			FireObstacle coin = coin_arrlist.get(i);
			double coinXDiff = coin.x - actorObj.actor_X;
			double coinYDiff = coin.y - actorObj.actor_Y;
			cointheta = Math.atan2(coinYDiff, coinXDiff);

			if ((Math.abs(coinXDiff) < 60) || (Math.abs(coinYDiff) < 60)) {

				coin.x -= Math.cos(cointheta) * 20;
				coin.y -= Math.sin(cointheta) * 20;
			}

		}

	}

	/**
	 * The five drops are fields, so each spawn empties raindrops, resets the same rectangles and
	 * adds them again. The next spawn comes 10 to 20 s later.
	 */
	private void spawnRaindrop() {
		raindrops.clear();

		raindrop.x = 70;
		raindrop.y = 700;
		raindrop.width = 48;
		raindrop.height = 48;

		raindrops.add(raindrop);

		raindrop1.x = 90;
		raindrop1.y = 600;

		raindrop1.width = 48;
		raindrop1.height = 48;

		raindrops.add(raindrop1);

		raindrop3.x = 110;
		raindrop3.y = 500;

		raindrop3.width = 48;
		raindrop3.height = 48;

		raindrops.add(raindrop3);

		raindrop4.x = 100;
		raindrop4.y = 800;

		raindrop4.width = 48;
		raindrop4.height = 48;

		raindrops.add(raindrop4);

		raindrop5.x = 80;
		raindrop5.y = 900;

		raindrop5.width = 48;
		raindrop5.height = 48;

		raindrops.add(raindrop5);

		rainingtime = System.currentTimeMillis() + MathUtils.random(10000, 20000);

	}

	/**
	 * Drops fall 8 per frame. Those that miss the actor stay in the array below the screen until
	 * the next spawnRaindrop clears it.
	 */
	private void updateRaindrop() {

		// move the raindrops down and collect any that touch the actor
		Iterator<Rectangle> iter = raindrops.iterator();
		while (iter.hasNext()) {
			Rectangle raindrop = iter.next();
			raindrop.y -= 8f;

			if (raindrop.overlaps(actorObj.actorRectObj)) {
				scoreCounter += 20;
				ShowScoreStr = String.valueOf(scoreCounter);

				iter.remove();
			}
		}
	}

	/**
	 * Sends the score only when a resolver is set. The thresholds add up, so a score of 16000
	 * unlocks the first three ids, and the unlock list is sent whether or not it is empty.
	 */
	public void submitScoreAndAchievements() {

		if (Resolver.myActionResolver != null)
			Resolver.myActionResolver.submitScore(scoreCounter);
		if (scoreCounter >= 5000) {
			achievementsUnlocked.add("RV2");
		}
		if (scoreCounter >= 10000) {
			achievementsUnlocked.add("RVM");
		}
		if (scoreCounter >= 15000) {
			achievementsUnlocked.add("RVV");
		}
		if (scoreCounter >= 20000) {
			achievementsUnlocked.add("RVm");

		}
		if (scoreCounter >= 28000) {
			achievementsUnlocked.add("RVo");

		}

		if (Resolver.myActionResolver != null)
			Resolver.myActionResolver.UnlockAchievements(achievementsUnlocked);

	}

}
