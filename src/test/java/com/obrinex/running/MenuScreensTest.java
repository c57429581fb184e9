/*
 * JUnit tests that start the game on the harness and drive the menu and the screens it opens. They
 * tap the world coordinates of each button and check which screen shows. A second handle on the
 * stored preferences lets tests set high scores and level locks and read back the music setting.
 * Platform requests are checked with the harness's recording resolver rather than a real device.
 */
package com.obrinex.running;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.BufferUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The menu and the screens it opens, driven by taps at the code's own rectangles. */
public class MenuScreensTest {

	private GameHarness harness;
	private PrefrenceHighscore prefs;

	@Before
	public void startAtTheMenu() throws Exception {
		harness = new GameHarness();
		harness.start();
		// Created after start, so it reads and writes the same per-test preferences the screens
		// use.
		prefs = new PrefrenceHighscore();
	}

	private void assertShows(Class<?> type) {
		assertEquals(type, harness.screen().getClass());
	}

	@Test
	public void theMenuOpensEachOfItsScreensAndTheBackKeyReturns() {
		// Each pair of coordinates opens the screen at the same index in the array below.
		float[][] buttons = { { 905, 330 }, { 907, 170 }, { 905, 253 }, { 911, 106 } };
		Class<?>[] screens = { Highscorescreen.class, HelpScreen.class, FeedBackScreen.class,
				RemoveAddScreen.class };
		for (int i = 0; i < buttons.length; i++) {
			harness.tap(buttons[i][0], buttons[i][1]);
			assertShows(screens[i]);
			harness.back();
			assertShows(RunnerMenuScreen.class);
		}
	}

	@Test
	public void theSoundIconTogglesTheMusicPreferenceAndTheMusic() {
		assertTrue(RunnerAssets.music.isPlaying());
		// The sound icon at the top left; a second tap must restore both the stored setting and
		// the playback.
		harness.tap(60, 450);
		assertFalse(prefs.getMusic());
		assertFalse(RunnerAssets.music.isPlaying());
		harness.tap(60, 450);
		assertTrue(prefs.getMusic());
		assertTrue(RunnerAssets.music.isPlaying());
	}

	@Test
	public void theHelpPagesGoForwardAndBackAndOnToLevelSelect() {
		harness.tap(907, 170);
		harness.tap(930, 35);
		assertShows(HelpScreen2.class);
		harness.tap(60, 35);
		assertShows(HelpScreen.class);
		// Measured after the pages have been visited once. A further trip forward and back must
		// then leave the total of allocated buffers unchanged.
		long held = BufferUtils.getAllocatedBytesUnsafe();
		harness.tap(930, 35);
		harness.tap(60, 35);
		assertEquals("the pages left behind keep their buffers", held, BufferUtils.getAllocatedBytesUnsafe());
		harness.tap(930, 35);
		harness.tap(930, 35);
		assertShows(HelpScreen3.class);
		harness.tap(60, 35);
		assertShows(HelpScreen2.class);
		harness.tap(930, 35);
		// The taps above end on the third page, whose button at this position opens level select.
		harness.tap(905, 45);
		assertShows(levelScreen.class);
	}

	@Test
	public void theHighScoresShowTheThreeStoredScoresBestFirst() {
		prefs.setFirstHighscore(900);
		prefs.setSecondHighscore(500);
		prefs.setThirdHighscore(100);
		List<String> rows = new ArrayList<>();
		BitmapFont font = RunnerAssets.font_distance;
		// A copy of the font that records every string it draws, with runs of spaces collapsed.
		// Only text drawn with this font is collected, so the list must hold the three rows and
		// nothing else.
		RunnerAssets.font_distance = new BitmapFont(font.getData(), font.getRegions(), true) {
			@Override
			public GlyphLayout draw(Batch batch, CharSequence text, float x, float y) {
				rows.add(text.toString().replaceAll(" +", " ").trim());
				return super.draw(batch, text, x, y);
			}
		};
		try {
			harness.tap(905, 330);
			// The tap's second frame switches screens, so one more frame is needed for the
			// high-score screen to draw.
			harness.frame();
		} finally {
			// Restored in finally so that a failure here does not leave the recording font in
			// place.
			RunnerAssets.font_distance = font;
		}
		assertEquals(List.of("1. 900", "2. 500", "3. 100"), rows);
	}

	@Test
	public void feedbackLaterReturnsToTheMenuAndImproveAsksForAMail() {
		List<String> calls = harness.recordResolverCalls();
		harness.tap(905, 253);
		// Improve stays on the feedback screen after asking the resolver for a mail; Later, tapped
		// below it, returns to the menu.
		harness.tap(500, 300);
		assertTrue(calls.contains("sendFeedBack"));
		assertShows(FeedBackScreen.class);
		harness.tap(500, 200);
		assertShows(RunnerMenuScreen.class);
	}

	@Test
	public void removeAdsPayNowAsksForThePurchaseAndLaterReturns() {
		List<String> calls = harness.recordResolverCalls();
		harness.tap(911, 106);
		// Pay now on the right asks for the purchase; Later on the left returns to the menu.
		harness.tap(750, 190);
		assertTrue(calls.contains("showInapp"));
		assertShows(RemoveAddScreen.class);
		harness.tap(350, 190);
		assertShows(RunnerMenuScreen.class);
	}

	@Test
	public void levelSelectStartsTheCentreTileAndASwipeBringsTheNextOne() {
		harness.recordResolverCalls();
		harness.tapMenuPlay();
		assertShows(levelScreen.class);
		levelScreen levels = (levelScreen) harness.screen();
		// The tiles sit 515 units apart, so the fourth starts three tile widths to the right of
		// the first.
		assertEquals(levels.level1rect.x + 3 * 515, levels.level4rect.x, 0);
		harness.back();
		assertShows(RunnerMenuScreen.class);
		harness.tapMenuPlay();
		// A leftover score, to show that starting a level resets the counter to 0.
		World.scoreCounter = 40;
		harness.tap(512, 256);
		assertShows(RunnerPlayingScreen.class);
		assertEquals(1, RunnerPlayingScreen.level);
		assertEquals(0, World.scoreCounter);

		harness.back();
		assertShows(RunnerMenuScreen.class);
		harness.tapMenuPlay();
		harness.swipe(-300);
		// Ninety frames are 1.5 seconds at the fixed step, for the tiles to finish sliding. The
		// centre tile is then level 2, which is still locked, so the tap below leaves level select
		// showing.
		harness.frames(90);
		harness.tap(512, 256);
		assertShows(levelScreen.class);

		// Unlocking through the shared preferences lets the same tap start level 2.
		prefs.setSecondLevelLock(true);
		harness.tap(512, 256);
		assertShows(RunnerPlayingScreen.class);
		assertEquals(2, RunnerPlayingScreen.level);
	}
}
