/*
 * Holds fixed sizes and one reusable Rectangle for each pickup or obstacle kind. updateObstacle
 * moves and resizes only the rectangle chosen by an integer type code, so callers read the
 * matching public rectangle after the call. Each rectangle keeps only the last position given to
 * it.
 */
package com.obrinex.running;

import com.badlogic.gdx.math.Rectangle;

public class FireObstacle {

	public float height=32, width=16;
	public float x=60, y=30;
	public float fireJumpWidth=45, fireJumpHeight=80;
	public float powerWidth=200, powerHeight=300;
	public float bonuswidth=74, bonusheight=62;
	public float webWidth=60, webHeight=60;
	public float trapWidth=70, trapHeight=50;

	public float coinWidth = 32, coinHeight = 30f;
	public float lifeWidth = 40, lifeHeight = 40;

	public float immunWidth = 50, immunHeight = 80;
	/**
	 * Read from RunnerAssets.spring_regn when the object is built, so that region must be loaded
	 * before any FireObstacle is constructed, or this line throws a NullPointerException.
	 */
	public float springWidth = RunnerAssets.spring_regn.getRegionWidth();
	public float springHeight = RunnerAssets.spring_regn.getRegionHeight();
	public float FinishWidth=45, FinishHeight=80;

	public Rectangle coin_Rect = new Rectangle();
	public Rectangle bonus_Rect = new Rectangle();
	public Rectangle power_Rect=new Rectangle();
	public Rectangle Web_Rect = new Rectangle();
	public Rectangle Web_Rect1 = new Rectangle();
	public Rectangle trap_Rect = new Rectangle();
	public Rectangle jump_Rect = new Rectangle();
	public Rectangle immun_Rect = new Rectangle();

	public Rectangle lifeRectangle = new Rectangle();
	public Rectangle patternCoinRectangle = new Rectangle();
	public Rectangle powerMagnetRectangle = new Rectangle();

	public Rectangle springRectangle = new Rectangle();
	public Rectangle FinishRectangle = new Rectangle();

	/**
	 * Only stores x and y; every rectangle stays at zero size until updateObstacle sets it.
	 */
	public FireObstacle(float xPos, float yPos) {
		x = xPos;
		y = yPos;
	}

	/**
	 * Type codes 1 to 12 each select one rectangle, and any other value leaves all of them
	 * unchanged.
	 */
	public void updateObstacle(float posX, float posY, int type) {

		switch (type) {

		case 1:
			// Case 1 uses width and height (16 by 32), not coinWidth and coinHeight, which case 8
			// uses.
			coin_Rect.set(posX, posY, width, height);
			break;

		case 2:
			bonus_Rect.set(posX, posY, bonuswidth, bonusheight);
			break;

		case 3:
			power_Rect.set(posX, posY, powerWidth, powerHeight);
			break;

		case 4:
			// The box is shifted 30 units right of posX, so posX 100 gives a box spanning x 130 to
			// 190.
			Web_Rect.set(posX + 30, posY, webWidth, webHeight);
			break;

		case 5:
			trap_Rect.set(posX, posY, trapWidth, trapHeight);
			break;

		case 6:
			// Shifted 50 units right, so posX 100 gives a box spanning x 150 to 195, 80 units
			// tall.
			jump_Rect.set(posX + 50, posY, fireJumpWidth, fireJumpHeight);
			break;

		case 7:
			lifeRectangle.set(posX, posY, lifeWidth, lifeHeight);
			break;

		case 8:
			patternCoinRectangle.set(posX, posY, coinWidth, coinHeight);

			break;
		case 9:
			// Reuses powerWidth and powerHeight, so the magnet box is the same 200 by 300 size as
			// the case 3 box.
			powerMagnetRectangle.set(posX, posY, powerWidth, powerHeight);
			break;

		case 10:
			springRectangle.set(posX, posY, springWidth, springHeight);
			break;
		case 11:
			FinishRectangle.set(posX, posY, FinishWidth, FinishHeight);
			break;

		case 12:
			immun_Rect.set(posX, posY, immunWidth, immunHeight);
			break;

		default:
			break;
		}
	}
}
