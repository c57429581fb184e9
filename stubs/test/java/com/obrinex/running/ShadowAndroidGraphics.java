/*
 * Device stand-in for Robolectric, which has no GPU: AndroidGraphics asks EGL whether OpenGL ES 2.0
 * is there, through natives that Robolectric lacks. This shadow answers yes, so that the activity
 * starts; the game view's GL thread then waits for a surface that never comes.
 */
package com.obrinex.running;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
