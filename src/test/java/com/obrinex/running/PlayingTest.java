/*
 * JUnit tests that play levels on the harness, starting each one from the menu and level select.
 * Helpers tap into a level, run past the ready screen and start the first jump. They then place
 * obstacles or change distances, scores and lives through the world's and playing screen's static
 * and public fields, and render frames so the game reacts. The high-score table and level locks
 * are read back through a separate preferences handle. Resolver calls are recorded as strings.
 */
package com.obrinex.running;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.math.Rectangle;

/**
 * Playing a level, started from level select as a player starts it. Situations are set up through
 * the world's own fields; the game's own frames then act on them.
 */
public class PlayingTest {

	private GameHarness harness;
	private PrefrenceHighscore prefs;
	private List<String> calls;

	@Before
	public void startAtTheMenu() throws Exception {
		harness = new GameHarness();
		harness.start();
		calls = harness.recordResolverCalls();
		prefs = new PrefrenceHighscore();
	}

	/** Play, then the centre tile of level select. */
	private RunnerPlayingScreen play() {
		harness.tapMenuPlay();
		harness.tap(512, 256);
		return playing();
	}

	private RunnerPlayingScreen playing() {
		return (RunnerPlayingScreen) harness.screen();
	}

	/** A tap on the ready screen, then frames until the first jump has landed. */
	private void run() {
		harness.tap(600, 300);
		assertEquals(RunnerPlayingScreen.GAME_RUNNING, RunnerPlayingScreen.state);
		// Eighty frames are about 1.33 seconds at the fixed step, enough for the first jump to
		// land.
		harness.frames(80);
	}

	/** Puts an obstacle of the given kind on the runner, and lets two frames pass. */
	private void meet(ArrayList<FireObstacle> list, int type) {
		Rectangle runner = playing().world.actorObj.actorRectObj;
		// The obstacle is created and moved onto the runner's own rectangle, so it overlaps the
		// runner at once.
		FireObstacle obstacle = new FireObstacle(runner.x, runner.y);
		obstacle.updateObstacle(runner.x, runner.y, type);
		list.add(obstacle);
		// Two frames give the world's update a pass over the new entry after it is added.
		harness.frames(2);
	}

	private void quitWithScore(int score) {
		play();
		run();
		// The pause icon at the top left opens the pause menu, whose Quit at (365, 123) is tapped
		// below.
		harness.tap(214, 469);
		// Set while paused, so the quit records exactly this value.
		World.scoreCounter = score;
		harness.tap(365, 123);
		assertEquals(RunnerMenuScreen.class, harness.screen().getClass());
	}

	private void assertTable(int first, int second, int third) {
		// Comparing lists shows all three entries in a failure message, not just the first that
		// differs.
		assertEquals(List.of(first, second, third),
				List.of(prefs.getFirstHighscore(), prefs.getSecondHighscore(), prefs.getThirdHighscore()));
	}

	@Test
	public void aTapRunsThePauseIconPausesResumeRunsOnAndQuitUpdatesTheTable() {
		prefs.setFirstHighscore(50);
		prefs.setSecondHighscore(40);
		prefs.setThirdHighscore(30);
		play();
		assertEquals(RunnerPlayingScreen.GAME_READY, RunnerPlayingScreen.state);
		run();
		harness.tap(214, 469);
		assertEquals(RunnerPlayingScreen.GAME_PAUSED, RunnerPlayingScreen.state);
		harness.tap(631, 123);
		assertEquals(RunnerPlayingScreen.GAME_RUNNING, RunnerPlayingScreen.state);
		harness.tap(214, 469);
		World.scoreCounter = 60;
		harness.tap(365, 123);
		assertEquals(RunnerMenuScreen.class, harness.screen().getClass());
		// A score of 60 beats the first place, so 50 and 40 move down one place each and 30 drops
		// out.
		assertTable(60, 50, 40);
	}

	@Test
	public void theTableKeepsRankOrderAndATieChangesNothing() {
		prefs.setFirstHighscore(50);
		prefs.setSecondHighscore(40);
		prefs.setThirdHighscore(30);
		quitWithScore(45);
		// 45 falls between 50 and 40: it takes second place, 40 moves to third and 30 drops out.
		// The table becomes 50, 45, 40.
		assertTable(50, 45, 40);
		quitWithScore(42);
		assertTable(50, 45, 42);
		quitWithScore(42);
		// The second 42 equals the third place rather than beating it, so the table stays 50, 45,
		// 42.
		assertTable(50, 45, 42);
	}

	@Test
	public void coinsBonusesAndRaindropsScore() {
		World world = play().world;
		run();
		int score = World.scoreCounter;
		meet(world.coin_arrlist, 1);
		// Coins add 70, bonuses add 100 more (170 in all), and the raindrop below adds 20 (190).
		assertEquals(score + 70, World.scoreCounter);
		meet(world.bonus_arrlist, 2);
		assertEquals(score + 170, World.scoreCounter);
		Rectangle runner = world.actorObj.actorRectObj;
		// A 48 by 48 drop placed 4 units above the runner's corner, overlapping it.
		world.raindrops.add(new Rectangle(runner.x, runner.y + 4, 48, 48));
		harness.frames(2);
		assertEquals(score + 190, World.scoreCounter);
	}

	@Test
	public void trapsInsectsAndGapsTakeLivesAndTheThirdLossEndsTheGame() {
		World world = play().world;
		run();
		int score = World.scoreCounter;
		meet(world.trap_arrlist, 5);
		assertEquals(score - 100, World.scoreCounter);
		// Life counts losses: the trap makes it 1, the life pickup below takes it back to 0, and
		// the insect makes it 1 again.
		assertEquals(1, RunnerPlayingScreen.life);
		assertTrue(world.traptime > System.currentTimeMillis());
		// The trap holds the runner: speed is 0 until traptime, which lies in the future.
		assertEquals(0, World.gameSpeed, 0);

		meet(world.life_arrlist, 7);
		assertEquals(0, RunnerPlayingScreen.life);

		meet(world.web_arrlist, 4);
		assertEquals(score - 200, World.scoreCounter);
		assertEquals(1, RunnerPlayingScreen.life);

		Rectangle runner = world.actorObj.actorRectObj;
		Bamboos gapEdge = new Bamboos(runner.x, -1, 4);
		gapEdge.updateSheild(runner.x, -101);
		world.bambooarlst.add(0, gapEdge);
		// The bamboo and the runner's height are set so the runner drops into a gap. That loss
		// makes life 2 and goes through the shield-collision state.
		world.actorObj.actor_Y = 40;
		harness.frames(2);
		assertEquals(RunnerPlayingScreen.SHIELDCOLLISION, RunnerPlayingScreen.state);
		assertEquals(2, RunnerPlayingScreen.life);
		// About 1.67 seconds of frames, after which the level waits at the ready screen again.
		harness.frames(100);
		assertEquals(RunnerPlayingScreen.GAME_READY, RunnerPlayingScreen.state);

		run();
		meet(world.trap_arrlist, 5);
		// A third loss, from the trap, ends the game.
		assertEquals(RunnerPlayingScreen.GAME_OVER, RunnerPlayingScreen.state);
	}

	private void loseTheGame() {
		play();
		run();
		// One short of the third loss, so the trap below ends the game.
		RunnerPlayingScreen.life = 2;
		meet(playing().world.trap_arrlist, 5);
		assertEquals(RunnerPlayingScreen.GAME_OVER, RunnerPlayingScreen.state);
	}

	@Test
	public void gameOverPlaySubmitsTheBestUnderTheStoredNameShareSharesAndQuitLeaves() {
		// Stores the player name under which the global score is submitted.
		new UserTextInputListener().input("Kim");
		loseTheGame();
		// Share on the game-over screen passes the shown score string to the resolver.
		harness.tap(500, 121);
		assertTrue(calls.contains("share[" + playing().world.ShowScoreStr + "]"));
		World.scoreCounter = 500;
		// Play records the score in the local table, submits it with the stored name, and returns
		// to level select.
		harness.tap(631, 123);
		assertEquals(levelScreen.class, harness.screen().getClass());
		assertEquals(500, prefs.getFirstHighscore());
		assertTrue(calls.contains("submitGlobalScore[500, Kim]"));

		// Back from level select returns to the menu, where play() expects to start.
		harness.back();
		loseTheGame();
		World.scoreCounter = 700;
		harness.tap(365, 123);
		assertEquals(RunnerMenuScreen.class, harness.screen().getClass());
		assertEquals(700, prefs.getFirstHighscore());
	}

	/** Runs until the level's distance is nearly covered, then until the runner reaches the finish. */
	private void finish(int level) {
		assertEquals(level, RunnerPlayingScreen.level);
		run();
		World world = playing().world;
		// Every level's distance counter is set to 1, whichever level is running, so the finish
		// comes within a few frames.
		world.distanceleftToCover = world.level2_distanceleftToCover = 1;
		world.level3_distanceleftToCover = world.level4_distanceleftToCover = 1;
		// At most 200 frames, stopping once the state is neither running nor the finish run-in.
		for (int frame = 0; frame < 200 && (RunnerPlayingScreen.state == RunnerPlayingScreen.GAME_RUNNING
				|| RunnerPlayingScreen.state == RunnerPlayingScreen.LEVELFINISH); frame++)
			harness.frame();
		// Levels 1 to 3 end in LEVEL_OVER; the fourth ends the game with WINNER.
		assertEquals(level < 4 ? RunnerPlayingScreen.LEVEL_OVER : RunnerPlayingScreen.WINNER,
				RunnerPlayingScreen.state);
	}

	@Test
	public void theFinishUnlocksTheNextLevelAndItsButtonsDoWhatTheySay() {
		play();
		finish(1);
		assertTrue(prefs.getSecondLevelLock());
		harness.tap(365, 123);
		assertEquals(RunnerMenuScreen.class, harness.screen().getClass());

		RunnerPlayingScreen first = play();
		finish(1);
		World.scoreCounter = 300;
		// Replay builds a new playing screen and clears the score.
		harness.tap(512, 172);
		assertNotSame(first, playing());
		assertEquals(0, World.scoreCounter);
		finish(1);
		for (int level = 2; level <= 4; level++) {
			// Next level on the level-over screen starts the following level, so each finish
			// unlocks the next.
			harness.tap(628, 123);
			finish(level);
		}
		assertTrue(prefs.getThirdLevelLock() && prefs.getFourthLevelLock());
		// On the WINNER screen this button returns to level select.
		harness.tap(593, 123);
		assertEquals(levelScreen.class, harness.screen().getClass());
		harness.tap(512, 256);
		// The state is forced to WINNER to check that its quit button returns to the menu.
		RunnerPlayingScreen.state = RunnerPlayingScreen.WINNER;
		harness.tap(365, 123);
		assertEquals(RunnerMenuScreen.class, harness.screen().getClass());
	}
}
