/*
 * Stand-in for the Flurry analytics SDK, which is not rebuilt here: it has only the two calls that
 * the activity makes, and it sends nothing anywhere.
 */
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

	private FlurryAgent() {
	}

	/** Would open an analytics session for the given API key; the stand-in does nothing. */
	public static void onStartSession(Context context, String apiKey) {
	}

	/** Would close the session that onStartSession opened; the stand-in does nothing. */
	public static void onEndSession(Context context) {
	}
}
