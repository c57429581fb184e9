/*
 * Implements ActionResolver on Android in two ways. Link, share and feedback calls build an Intent
 * and start it at once through the stored activity. The remaining calls post an empty message to
 * one of the Handlers passed in by the activity, so the real work runs later on that handler's
 * looper thread and the call returns first. Where a value must travel with the request, it is
 * first written to a public static field here and then the message is sent, so the receiver can
 * read the field when the message runs.
 */
package com.obrinex.running;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;

public class ActionResolverAndroid implements ActionResolver {

	/**
	 * Static, so each new instance replaces the activity that every instance uses to start
	 * intents.
	 */
	static SquirellRunnerMainActivity context;
	Handler handler;
	Handler fbHandler;
	Handler feedbackHandler;
	Handler versionHandler;
	Handler loginHandler;
	Handler logoutHandler;
	Handler showLeaderBoardHandler;
	Handler showScoreHandler;
	Handler submitScoreHandler;
	Handler showAchievmentHandler;
	Handler submitAchievmentHandler;
	Handler handlerInAppBilling;
	Handler handlerAddRight;
	Handler queryPuchase;
	Handler interstitialOnExitHandler;
	Handler displayApplovinHandler;
	Handler handlerMobileCore;
	Handler showSurveyHandler;
	/**
	 * Holds the score from facebookPost. It is written before the fb handler message is sent.
	 */
	public static int levelPostOnFB;
	public static int buyStatus;
	public static boolean exitMainMenu;
	public static boolean mainMenuExitBool = false;
	/**
	 * These two are set by submitScoreGooglePlay and submitAchievmentGooglePlay just before their
	 * handlers are messaged.
	 */
	public static int totalScore;
	public static int achievementScore;
	public static String ScoreFb;

	/**
	 * These are the message what codes. Show starts true and nothing in this class reassigns it,
	 * so every "Show ? SHOW_ADS : HIDE_ADS" sender posts 1.
	 */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;
	Handler showglobalscoreHandler;
	Boolean Show = true;

	public ActionResolverAndroid(SquirellRunnerMainActivity cont,
			Handler handler, Handler fbhandler, Handler feedbackHandler,
			Handler versionHandler, Handler handlerInAppBilling,
			Handler handlerAddRight, Handler queryPuchase,
			Handler interstitialOnExitHandler, Handler applovinInterstial,
			Handler handlerMobileCore, Handler loginHandler,
			Handler logoutHandler, Handler showLeaderBoardHandler,
			Handler showScoreHandler, Handler submitScoreHandler,
			Handler showAchievmentHandler, Handler submitAchievmentHandler,
			Handler showSurveyHandler) {
		context = cont;
		this.handler = handler;
		fbHandler = fbhandler;
		this.feedbackHandler = feedbackHandler;
		this.versionHandler = versionHandler;
		this.loginHandler = loginHandler;
		this.logoutHandler = logoutHandler;
		this.showLeaderBoardHandler = showLeaderBoardHandler;
		this.showScoreHandler = showScoreHandler;
		// Gets the same handler as showScoreHandler. As a result, showGlobalScore and
		// showScoreGooglePlay both post what=1 to one handler.
		showglobalscoreHandler = showScoreHandler;
		this.submitScoreHandler = submitScoreHandler;
		this.showAchievmentHandler = showAchievmentHandler;
		this.submitAchievmentHandler = submitAchievmentHandler;

		this.handlerInAppBilling = handlerInAppBilling;
		this.handlerAddRight = handlerAddRight;
		this.queryPuchase = queryPuchase;
		this.interstitialOnExitHandler = interstitialOnExitHandler;
		displayApplovinHandler = applovinInterstial;
		this.handlerMobileCore = handlerMobileCore;
		this.showSurveyHandler = showSurveyHandler;

	}

	@Override
	public void flurry(String tag) {

	}

	@Override
	public void openUri() {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse(ApplicationConstant.MoreGameLink)));
	}

	@Override
	public void openUriRate() {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse(ApplicationConstant.RateThisAppLink)));
	}

	@Override
	public void openWhatsAppSharing() {
		// If WhatsApp is not installed, its Play Store page opens instead. Otherwise a text share
		// is started and bound to the WhatsApp package by setPackage.
		if (!whatsappInstalledOrNot()) {
			context.startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en")));
		} else {
			Intent waIntent = new Intent(Intent.ACTION_SEND);
			waIntent.setType("text/plain");
			// The share text is the body, a line break, and then the store link built from
			// packageName.
			String shareBody = ApplicationConstant.ShareBody
					+ " \n"
					+ "Download this app for free at "
					+ ApplicationConstant.GooglePlayLink;

			// Restrict the ACTION_SEND intent to the WhatsApp app

			waIntent.setPackage("com.whatsapp");

			if (waIntent != null) {
				waIntent.putExtra(Intent.EXTRA_TEXT, shareBody);// Text to send
				context.startActivity(Intent.createChooser(waIntent,
						"Share with"));
			}
		}
	}

	/**
	 * getApplicationInfo throws NameNotFoundException when the package is absent, and that
	 * exception is the only source of false. Flag 0 asks for no extra metadata.
	 */
	private boolean whatsappInstalledOrNot() {
		boolean app_installed;
		try {
			PackageManager pm = context.getPackageManager();
			pm.getApplicationInfo("com.whatsapp", 0);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;

	}

	@Override
	public void showSurvey() {
		showSurveyHandler.sendEmptyMessage(1);
	}

	@Override
	public void showAdmobInterestialOnExit(boolean isExit) {

	}

	@Override
	public void adjustBannerPos(boolean isCenter) {

	}

	@Override
	public void showAds(boolean show) {

	}

	@Override
	public void sendFeedBack() {
		// The type "plain/text" and the chooser let the user pick a mail client. The subject comes
		// from ApplicationConstant.FeedBackSubject.
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("plain/text");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { "feedback@mail.example" });
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				ApplicationConstant.FeedBackSubject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				"Insert your feedback");
		context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));

	}

	@Override
	public void showFullAds() {

	}

	@Override
	public void loadFullAds() {

	}

	@Override
	public void showIndustrialAds() {
		Log.i("hello", " add success");
	}

	@Override
	public void facebookPost(int score) {
		levelPostOnFB = score;
		// The score is stored before sending, so the handler reads the new value when it runs.
		fbHandler.sendEmptyMessage(Show ? SHOW_ADS : HIDE_ADS);
	}

	@Override
	public void facebookPostScore(String score) {

	}

	@Override
	public void score() {

	}

	@Override
	public void showStartappAds() {
	}

	@Override
	public void share(String Score) {
		Log.i("share", "sharing");
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");

		String shareBody = ApplicationConstant.ShareBody + "\n"
				+ ApplicationConstant.GooglePlayLink;
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
				ApplicationConstant.ShareSubject);
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}

	@Override
	public void versionSDK() {
		try {
			// Any exception from sending is caught and ignored, so a failure here never reaches
			// the game loop.
			versionHandler.sendEmptyMessage(Show ? SHOW_ADS : HIDE_ADS);
		} catch (Exception e) {

		}
	}

	@Override
	public void feedbackSDK() {
	}

	@Override
	public void showMobileCore(int exit) {

	}

	@Override
	public void showLeaderBoard() {

	}

	@Override
	public void showAchivment() {

	}

	@Override
	public void showCheckin() {

	}

	@Override
	public void submitScore(int Score) {
	}

	@Override
	public void UnlockAchievements(ArrayList<String> AchievementId) {
	}

	@Override
	public void adjustAddsRight(boolean isCenter) {
	}

	@Override
	public void showGlobalScore() {
		showglobalscoreHandler.sendEmptyMessage(Show ? SHOW_ADS : HIDE_ADS);
	}

	private String userName;
	private int userScore;

	@Override
	public void submitGlobalScore(int scoreLeft, String name) {
		this.userScore = scoreLeft;
		this.userName = name;
	}

	@Override
	public void showAppLovinInterstialAdd() {
		displayApplovinHandler.sendEmptyMessage(Show ? SHOW_ADS : HIDE_ADS);
	}

	@Override
	public void loginGooglePlay() {
		loginHandler.sendEmptyMessage(1);
	}

	@Override
	public void logoutGooglePlay() {
		logoutHandler.sendEmptyMessage(1);
	}

	@Override
	public void showLeaderBoardGooglePlay() {
		showLeaderBoardHandler.sendEmptyMessage(1);
	}

	@Override
	public void showScoreGooglePlay() {
		showScoreHandler.sendEmptyMessage(1);
	}

	@Override
	public void submitScoreGooglePlay(int Score) {
		// The field is written before the message is sent, so the submit handler reads this score
		// and not an earlier one.
		totalScore = Score;
		submitScoreHandler.sendEmptyMessage(1);
	}

	@Override
	public void showAchievmentGooglePlay() {
		showAchievmentHandler.sendEmptyMessage(1);
	}

	@Override
	public void submitAchievmentGooglePlay(int Score) {
		// Same order as submitScoreGooglePlay: store the value first, then send what=1.
		achievementScore = Score;
		submitAchievmentHandler.sendEmptyMessage(1);
	}

	@Override
	public void showInapp() {
		// Purchase UI and the purchase query each go through their own handler with what=1.
		handlerInAppBilling.sendEmptyMessage(1);
	}

	@Override
	public void Doquery() {
		queryPuchase.sendEmptyMessage(1);
	}
}
