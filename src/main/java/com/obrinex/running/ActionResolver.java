/*
 * Declares the platform services that shared game code can call without depending on Android, such
 * as ads, share and rate links, feedback mail, Google Play sign-in, scores and achievements, and
 * in-app purchase. Screens reach an implementation through Resolver.myActionResolver and check it
 * for null before each call.
 */
package com.obrinex.running;

import java.util.ArrayList;

public interface ActionResolver {

	public void showFullAds();
	
	public void loadFullAds();

	public void showIndustrialAds();

	/**
	 * Takes the score as an int. facebookPostScore below takes an already formatted string.
	 */
	public void facebookPost(int score);

	public void facebookPostScore(String fbScore);

	public void openUri();

	public void openUriRate();

	public void share(String Score);

	public void sendFeedBack();

	public void score();

	public void showInapp();

	public void Doquery();

	public void flurry(String msg);

	public void versionSDK();

	public void feedbackSDK();

	public void showMobileCore(int state);

	public void showLeaderBoard();

	public void showAchivment();

	public void showCheckin();

	public void submitScore(int Score);

	public void UnlockAchievements(ArrayList<String> achlist);

	public void showAdmobInterestialOnExit(boolean isExit);

	public void adjustAddsRight(boolean isCenter);

	public void adjustBannerPos(boolean b);

	public void showAds(boolean show);

	public void showGlobalScore();

	/**
	 * Takes a score and a player name together. Implementations may only store them.
	 */
	public void submitGlobalScore(int scoreLeft, String name);

	public void showStartappAds();

	public void showAppLovinInterstialAdd();

	public void loginGooglePlay();

	public void logoutGooglePlay();

	public void showLeaderBoardGooglePlay();

	public void showScoreGooglePlay();

	public void submitScoreGooglePlay(int Score);

	public void showAchievmentGooglePlay();

	public void submitAchievmentGooglePlay(int i);

	public void showSurvey();

	public void openWhatsAppSharing();

}
