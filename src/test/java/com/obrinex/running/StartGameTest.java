/*
 * JUnit tests of start-up on the harness: the splash screen shows first and loads the assets, then
 * the menu follows with every asset and animation ready. The music starts only when the stored
 * music setting allows it.
 */
package com.obrinex.running;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

public class StartGameTest {

	/**
	 * Checks the frame count and that every frame is a texture region, as the animations are built
	 * from the loaded atlases.
	 */
	private static void assertAllFrames(Animation<?> animation, int count) {
		Object[] frames = animation.getKeyFrames();
		assertEquals(count, frames.length);
		for (Object frame : frames)
			assertTrue(frame instanceof TextureRegion);
	}

	@Test
	public void theSplashHandsOverToTheMenuOnceEverythingIsLoaded() throws Exception {
		GameHarness harness = new GameHarness();
		// Only create, not start, so the splash screen can be seen before any frame renders.
		harness.game.create();
		assertTrue(harness.screen() instanceof RunnerSplash);
		harness.until(RunnerMenuScreen.class);

		// update returns true only when the asset manager has nothing left to load.
		assertTrue(RunnerAssets.manager.update());
		assertEquals(400, RunnerAssets.level1_regn.getRegionWidth());
		assertNotNull(RunnerAssets.traperegn);
		// The field must hold the same texture that the manager loaded, not a second copy.
		assertSame(RunnerAssets.manager.get("data/winterlayer4.jpg"), RunnerAssets.winterlayer4);
		assertNotNull(RunnerAssets.squirelStandingRegion);
		assertAllFrames(RunnerAssets.anim, 14);
		assertAllFrames(RunnerAssets.play_btn_anim, 2);
		assertAllFrames(RunnerAssets.cactusAnimation, 5);
		assertAllFrames(RunnerAssets.crabAnimation, 4);
		assertAllFrames(RunnerAssets.trapAnimation, 4);
		assertAllFrames(RunnerAssets.insectAnimation, 8);
		assertAllFrames(RunnerAssets.tornado_anim, 4);
		assertNotNull(RunnerAssets.fontFNT);
		assertTrue(RunnerAssets.music.isPlaying());
	}

	@Test
	public void theMusicStaysSilentWhenTheMusicPreferenceIsOff() throws Exception {
		GameHarness harness = new GameHarness();
		// Written before start, so the setting is already stored when the music is loaded.
		new PrefrenceHighscore().setMusic(false);
		harness.start();
		assertFalse(RunnerAssets.music.isPlaying());
	}
}
