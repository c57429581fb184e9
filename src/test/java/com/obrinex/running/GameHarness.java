package com.obrinex.running;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the game on libGDX's headless backend as the host program would: the renderer stand-in, a
 * 1024x512 screen at 60 frames a second, a scripted finger and back key, music that knows whether it
 * plays, and preferences in a scratch folder of their own.
 */
class GameHarness {
	final StartGame game = new StartGame();
	final ScriptedInput input = new ScriptedInput();

	GameHarness() throws IOException {
		// A new temporary folder for each harness, so one test's high scores, locks and music
		// setting never reach another.
		File prefs = Files.createTempDirectory("prefs").toFile();
		// Every request for one name returns the same object, so a value one side writes is seen
		// by the other at once.
		Map<String, Preferences> opened = new HashMap<>();
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		// The application's own listener is an empty adapter, so the game is rendered only when
		// the harness calls render. The constructor installs the backend's own mocks into Gdx, so
		// the replacements below must come after it.
		new HeadlessApplication(new ApplicationAdapter() {
		}, config) {
			@Override
			public Preferences getPreferences(String name) {
				return opened.computeIfAbsent(name,
						file -> new HeadlessPreferences(Gdx.files.absolute(new File(prefs, file).getPath())));
			}
		};
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 1024;
			}

			@Override
			public int getHeight() {
				return 512;
			}

			@Override
			public float getDeltaTime() {
				// A fixed step makes animation and movement depend on frame counts rather than
				// wall time: 60 frames advance the game by exactly one second.
				return 1 / 60f;
			}
		};
		Gdx.gl = Gdx.gl20 = HeadlessGL20.create();
		Gdx.audio = new MockAudio() {
			@Override
			public Music newMusic(FileHandle file) {
				// Every track the game opens gets its own PlayingMusic, so isPlaying reflects the
				// play, pause and stop calls on that track.
				return new PlayingMusic();
			}
		};
		Gdx.input = input;
		// Clears any resolver left by an earlier test; recordResolverCalls installs a new one when
		// a test needs it.
		Resolver.myActionResolver = null;
		RunnerMenuScreen.time = 0;
	}

	/** Starts the game and lets the splash screen load until it hands over to the menu. */
	void start() {
		game.create();
		until(RunnerMenuScreen.class);
	}

	/**
	 * Installs a resolver as the platform would, and returns the calls that the game makes on it,
	 * each as its name followed by its arguments, such as "share[70]".
	 */
	List<String> recordResolverCalls() {
		List<String> calls = new ArrayList<>();
		Resolver.myActionResolver = (ActionResolver) Proxy.newProxyInstance(
				ActionResolver.class.getClassLoader(), new Class<?>[] { ActionResolver.class },
				(proxy, method, args) -> {
					// Methods with no parameters give null args, so they are recorded by name
					// alone, for example "sendFeedBack".
					calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
					return null;
				});
		return calls;
	}

	Screen screen() {
		return game.getScreen();
	}

	void frame() {
		game.render();
	}

	void frames(int count) {
		for (int i = 0; i < count; i++)
			frame();
	}

	/** Renders frames until the given screen shows, for at most twenty seconds. */
	void until(Class<? extends Screen> type) {
		// The limit is wall-clock time, not frames, because each frame's cost depends on what the
		// screen loads.
		long end = System.currentTimeMillis() + 20_000;
		while (!type.isInstance(screen()) && System.currentTimeMillis() < end)
			frame();
		if (!type.isInstance(screen()))
			throw new AssertionError("expected " + type.getSimpleName() + " but " + screen() + " shows");
	}

	/** A tap at world coordinates (y up), on a screen that has been shown for a frame. */
	void tap(float x, float y) {
		// The screen a previous tap switched to gets one frame without the touch before the touch
		// is delivered.
		frame();
		input.x = (int) x;
		// Screen y counts down from the top of the 512-pixel screen, so a world y of 450 becomes a
		// screen y of 62.
		input.y = (int) (512 - y);
		input.justTouched = true;
		frame();
		// Only the one frame after the touch sees it, so it cannot count as a second tap.
		input.justTouched = false;
	}

	/** The menu's Play, at the centre of the button as the menu draws it from (382, 0). */
	void tapMenuPlay() {
		// 532 is 150 to the right of the button's left edge at 382, and y is half the region's
		// height, measured from the bottom.
		tap(532, RunnerAssets.play_btnregn.getRegionHeight() / 2f);
	}

	/** The back key, pressed for one frame after the screens' 400 ms guard has passed. */
	void back() {
		RunnerMenuScreen.time = 0;
		input.back = true;
		frame();
		// Released after one frame, so that only one back press is seen.
		input.back = false;
	}

	/** A quick horizontal swipe by dx screen pixels, through the installed input processor. */
	void swipe(int dx) {
		// The processor is whatever the current screen installed through setInputProcessor. Events
		// go to it directly, bypassing the frame loop.
		InputProcessor processor = input.getInputProcessor();
		int x = 512;
		processor.touchDown(x, 256, 0, 0);
		for (int step = 0; step < 5; step++) {
			// Event time is in nanoseconds, so each step is 10 ms. For dx = -300 the finger moves
			// 60 pixels left every 10 ms and lifts at x 212, 60 ms after it went down.
			input.time += 10_000_000L;
			// Integer division drops any remainder: a dx of -302 still moves 60 pixels per step,
			// 300 in all.
			x += dx / 5;
			processor.touchDragged(x, 256, 0);
		}
		input.time += 10_000_000L;
		processor.touchUp(x, 256, 0, 0);
	}

	static class PlayingMusic extends MockMusic {
		boolean playing;

		@Override
		public void play() {
			playing = true;
		}

		@Override
		public void pause() {
			playing = false;
		}

		@Override
		public void stop() {
			playing = false;
		}

		@Override
		public boolean isPlaying() {
			return playing;
		}
	}

	static class ScriptedInput extends MockInput {
		int x, y;
		boolean justTouched, back;
		long time;
		/**
		 * Kept here so that swipe can read back the processor a screen installed.
		 */
		InputProcessor processor;

		@Override
		public int getX() {
			return x;
		}

		@Override
		public int getY() {
			return y;
		}

		@Override
		public boolean justTouched() {
			return justTouched;
		}

		@Override
		public boolean isKeyPressed(int key) {
			// Only the back key can read as pressed, and only while back is set.
			return key == Keys.BACK && back;
		}

		@Override
		public long getCurrentEventTime() {
			return time;
		}

		@Override
		public void setInputProcessor(InputProcessor processor) {
			this.processor = processor;
		}

		@Override
		public InputProcessor getInputProcessor() {
			return processor;
		}
	}
}
