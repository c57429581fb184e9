/*
 * Starts the game in a desktop window so that it can be played by hand without a device.
 */
package com.obrinex.running;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * The game for a person: libGDX's desktop backend does the host's part and runs StartGame in a
 * 1024x512 window. With no platform resolver, the screens skip what they would ask of Android.
 */
public class DesktopStart {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Runner");
		config.setWindowedMode(1024, 512);
		// The constructor runs the application loop until the window is closed.
		new Lwjgl3Application(new StartGame(), config);
	}
}
