/*
 * Holds the app-wide strings used for store, rate and share links, mail subjects and share text,
 * plus a static slot for the current Activity.
 */
package com.obrinex.running;

import android.app.Activity;

public class ApplicationConstant {
	
	public static final String BugSenseId = "YOUR_BUGSENSE_ID";
	public static final String polishId = "YOUR_POLISH_ID";
	public static final String AdMobId = "YOUR_ADMOB_ID";
	public static final String FlurryId = "YOUR_FLURRY_ID";

	public static final String FB_ID = "YOUR_FACEBOOK_APP_ID";

	public static final String inAppKey = "remove_ads";

	/**
	 * Stays null until setActivity is called, and getActivity returns whatever was stored last.
	 */
	public static Activity activity;
	public static String packageName = "com.fundoo.runkangaroorun";
	public static String gameImageName = "Kangaroo.png";
	public static String MoreGameLink = "http://moreapps.example/webmoreapp/games/latestGames.php?packagename=com.common.game";
	
	/**
	 * Both store links join packageName once, when the class is initialized. Changing packageName
	 * afterwards does not update them.
	 */
	public static String GooglePlayLink = 
			"https://play.google.com/store/apps/details?id="+ApplicationConstant.packageName;
	public static String RateThisAppLink ="https://play.google.com/store/apps/details?id="+ApplicationConstant.packageName;
	public static String FeedBackSubject = "Feedback for Running Warrior Game";

	public static String ShareBody = "Check this out friends !! Challenge me and try to beat my score.";
	public static String ShareSubject = "Stunning Graphics Makes This Kangaroo Full Of Fun";
	/**
	 * Built once from gameImageName at class init, in the same way as the store links.
	 */
	public static String FBImage = "http://images.example/ourforum/images/"+gameImageName;	

	public static String ERROR_STRING = "Some error has occured";
	public static String NetworkError = "Network Not Available";

	public ApplicationConstant() {

	}

	public static Activity getActivity() {
		return activity;
	}

	public static void setActivity(Activity activity) {
		ApplicationConstant.activity = activity;
	}

}
