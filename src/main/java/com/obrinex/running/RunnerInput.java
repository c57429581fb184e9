/*
 * Keeps the horizontal velocity of the latest fling for another class to read and clear, and
 * claims every fling as handled.
 */
package com.obrinex.running;

import com.badlogic.gdx.input.GestureDetector.GestureAdapter;

/**
 * Gesture listener for the level picker. velocityX holds the x velocity of the last fling, and
 * levelScreen sets it back to 0 once the tiles have slid.
 */
public class RunnerInput extends GestureAdapter {
	public float velocityX;

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		this.velocityX = velocityX;
		return true;
	}
}
