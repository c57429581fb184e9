/*
 * Tracks the runner's position and collision box and moves it vertically one step per call to jump
 * while rising, falling, double-jumping and landing on the current bamboo. Jump state is split
 * between static flags here and static flags on World (jumpState, jump_actor, springAnimation,
 * powerActor), which jump both reads and writes. The collision box changes only in update, so the
 * overlap test inside jump uses the position from the last update call.
 */
package com.obrinex.running;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class Actor {

	/**
	 * The initializer reads RunnerAssets, so the texture regions must be loaded before an Actor is
	 * built. The height is half the standing region's height.
	 */
	public float actor_Height = RunnerAssets.squirelStandingRegion
			.getRegionHeight() / 2;
	public float actor_width = 90.0f;
	public float actor_X = 100;
	public float actor_Y = 126;
	public float GameSpeed;
	public Vector2 velocity;
	public float jumpSpeedUp = 6.0f;
	public float jumpSpeedDown = 6.0f;

	public static boolean falling = false;
	public static int typeOfJump = 1;
	public static boolean doubleJump = false;

	public float magnetActorWidth = 10.0f;
	public float magnetActorHeight = 10.0f;

	/**
	 * Absolute Y at which rising stops. It starts at 304 and jump rewrites it.
	 */
	double jumpHeight = 304;
	public boolean jumpActor = false;
	public boolean stopJump = false;
	public Rectangle actorRectObj = new Rectangle(actor_X, actor_Y, actor_width,
			actor_Height);
	public float platformY;

	World world;
	public boolean jumpAgainState = false;

	public void update(float x, float y) {

		this.actor_X = x;
		this.actor_Y = y;
		actorRectObj.set(actor_X, actor_Y, actor_width, actor_Height);

	}

	public void jump(boolean jump, ArrayList<Bamboos> bambooarlst, int i,
			float GameSpeed) {
		jumpActor = jump;
		this.GameSpeed = GameSpeed;
		// While rising, Y grows by 6 per call. Once Y is more than 200 above the bamboo's Y and
		// below the cap, the cap is recomputed each call. Example with BamboosY=0: with no tap the
		// cap is 268.8, and a tap that frame raises it to 358.4 and uses up the double jump.
		if (jumpActor && !jumpAgainState) {
			actor_Y += jumpSpeedUp;
			if (actor_Y < jumpHeight && doubleJump == false) {
				if (actor_Y > bambooarlst.get(i).BamboosY + 200) {
					if (Gdx.input.justTouched()) {
						doubleJump = true;
						jumpHeight = bambooarlst.get(i).BamboosY + 358.4;
					} else {
						jumpHeight = bambooarlst.get(i).BamboosY + 268.8;
						doubleJump = false;
					}
				}
			}
		} else {

			if (falling) {
				// The actor keeps falling 6 per call while it overlaps no bamboo and the power
				// state is off. A tap in mid-fall restarts a rise toward an absolute cap of 384,
				// but only if the double jump is unused.
				if (!actorRectObj.overlaps(bambooarlst.get(i).bambooRect) && !World.powerActor) {
					actor_Y -= jumpSpeedDown;
					
					if(Gdx.input.justTouched() && doubleJump == false){
	   					World.jumpState = true;
	   					if(World.jumpState){
							World.jump_actor = true;
							falling  = false;
							doubleJump = true;
							jumpHeight = 384;
	   						
	   					}
	   				}else{
	   					World.jumpState = false;
	   				}
				}else{
					// On overlap, it lands only at Y <= bambooHeight + 128, which is 256 with the
					// default height. Landing clears the double jump and falling.
					if (actor_Y <= bambooarlst.get(i).bambooHeight+128) {
							World.jumpState= true;
						 doubleJump = false;
						 falling = false;
					}
				}
			}

		}

		// Reaching the cap sets falling and clears World's jump and spring flags.
		if (actor_Y >= jumpHeight) {
			falling = true;
			World.jump_actor = false;
			World.springAnimation = false;
			

		}
	}

}
