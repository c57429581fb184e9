/*
 * Models one bamboo platform tile with its position, a type code, a collision rectangle and an
 * optional shield rectangle. Callers refresh both rectangles each frame.
 */
package com.obrinex.running;

import com.badlogic.gdx.math.Rectangle;

public class Bamboos {

	public float bambooWidth = 64.0f;
	public float bambooHeight = 128.0f;
	public float bambooWidthfirst = 64.0f;
	public float sheildHeight = 200.0f;
	public float sheildWidth = 200.0f;

	public float BambooPosX = -50;
	public float BamboosY = -250;
	public float newBambooPosX = 1024;

	public Rectangle bambooRect = new Rectangle();
	public Rectangle sheildRect = new Rectangle();
	public float tilestype;
	public float sheildPosX, sheildPosY;

	public Bamboos(float x, float y, float type) {
		this.BambooPosX = x;
		this.BamboosY = y;
		this.tilestype = type;

	}

	/**
	 * Width scales with the tile count. For example, mat=3 gives 3 × 64 = 192 wide and 128 high.
	 */
	public void update(float x, float y, int mat) {
		bambooRect.set(x, y, mat * bambooWidth, bambooHeight);
	}

	public void updateSheild(float sheildX, float sheildY) {

		// Only type 4 gets a shield box. Other tiles keep the empty Rectangle from construction.
		if (tilestype == 4.0) {
			sheildRect.set(sheildX, sheildY, sheildWidth, sheildHeight);
		}

	}
}
