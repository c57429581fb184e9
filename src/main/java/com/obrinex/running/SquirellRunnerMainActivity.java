/*
 * Hosts the libGDX game inside a full-screen Android activity and gives it a way to call back into
 * Android. onCreate builds the game view with a Resolver around an ActionResolverAndroid that
 * receives this activity's Handler fields, then puts that view into the layout. The game asks for
 * Android work by sending messages to those handlers, which are created with the activity and run
 * on its thread. When the stored in-app flag is set and a network is reported, a worker thread
 * binds the billing service, and onDestroy unbinds it. onResume and onPause pair the acquire and
 * release of the wake lock made in onCreate, and onStart and onStop open and close a Flurry
 * session.
 */
package com.obrinex.running;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.flurry.android.FlurryAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class SquirellRunnerMainActivity extends AndroidApplication {

	// PollFish SurveyScreen
	public boolean loadPollFishBool;
	/**
	 * Message codes checked by handlerAddRight's switch; any other code only empties the ad
	 * container.
	 */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;

	View gameView, heyzapView;
	RelativeLayout.LayoutParams adParams;
	RelativeLayout _myRelativeLayout, _myreladd;
	private boolean checkSetup;

	Activity act;
	Context cont;

	/**
	 * Variables regarding prefences
	 */

	PrefrenceHighscore prefRemoveAdds;
	private SharedPreferences preferences;

	/**
	 * In App Billing
	 */

	Bundle buyIntentBundle;

	PendingIntent pendingIntent;

	/**
	 * Static so the connection created on the worker thread stays reachable for unbindService in
	 * onDestroy.
	 */
	public static ServiceConnection mServiceConn;

	private String inAppKey = "remove_ads";

	public SquirellRunnerMainActivity() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		loadPollFishBool = true;

		mPref = getPreferences(MODE_PRIVATE);

		String token = mPref.getString("access_token", null);
		long expires = mPref.getLong("access_expires", 0);
		// Window features must be requested before setContentView below, or Android throws, so
		// this call and the flag changes come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		/**
		 * Setting the Default XML View
		 */
		setContentView(R.layout.main);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();

		act = this;

		// Enabling these sensors lets the game read accelerometer and compass values through
		// libGDX input.
		cfg.useAccelerometer = true;
		cfg.useCompass = true;

		/** creating context.. **/

		cont = getApplicationContext();

		/**
		 * Initializing the game view together with the instance of
		 * ActionResolverAndroid.java
		 */

		gameView = initializeForView(
				new Resolver(new ActionResolverAndroid(this, handler, handlerFB, feedbackHandler, versionHandler,
						handlerInAppBilling, handlerAddRight, queryPurchase, interstitialOnExitHandler,
						applovinInterstial, handlerMobileCore, loginHandler, logoutHandler, showLeaderBoardHandler,
						showScoreHandler, submitScoreHandler, showAchievmentHandler, submitAchievmentHandler,
						showSurveyHandler)), cfg);

		/**
		 * Power Manager
		 */
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

		// FULL_WAKE_LOCK keeps the screen on at full brightness; it has to exist before the first
		// onResume, which acquires it, and onPause releases it.
		wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "DoNotDimScreen");

		// RelativeLayout
		adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Anchors ads to the bottom-left corner; handlerAddRight rebuilds the same rules when
		// asked to show ads.
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

		_myRelativeLayout = this.findViewById(R.id.mygameview);
		// The game is drawn inside the mygameview container, while _myreladd is a separate
		// container that handlerAddRight clears and positions.
		_myRelativeLayout.addView(gameView);

		_myreladd = this.findViewById(R.id.add_relative);

		prefRemoveAdds = new PrefrenceHighscore();

		// The billing bind is tried only when the stored in-app flag is true and
		// checkInternetConnection reports a network; otherwise mServiceConn stays null.
		if (prefRemoveAdds != null && prefRemoveAdds.getLevelInApp()) {
			if (checkInternetConnection()) {
				new Thread(new Runnable() {

					@Override
					public void run() {
						// The connection is created and bound on a new thread, so onCreate returns
						// without waiting for the bind.
						mServiceConn = new ServiceConnection() {
							@Override
							public void onServiceDisconnected(ComponentName name) {

							}

							@Override
							public void onServiceConnected(ComponentName name, IBinder service) {
								// Runs once the billing service is connected, so the purchase
								// query never starts before the binding is live.
								queryingForPurchase();
							}
						};

						// Implicit intent naming the Play billing service action; BIND_AUTO_CREATE
						// starts that service if it is not already running.
						Intent serviceIntent = new Intent(
								"com.android.vending.billing.InAppBillingService.BIND");
						bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);

					}
				}).start();
			}
		}
	}

	/*** Code For In App Purchase ***/

	/**
	 * Querying for the In App Billing
	 * 
	 */

	void myQueryforPurchase() {

	}

	/**
	 * Belowing Function Query for the Purchase Restore the Purchase when user
	 * switched it on
	 */
	void queryingForPurchase() {

	}

	/**
	 * In App Billing Function which is used to start the Purchase
	 * 
	 * @throws IntentSender.SendIntentException
	 */

	void startPurchase() throws IntentSender.SendIntentException, RemoteException {
	}

	/**
	 * For In App Billing Access
	 */

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 1001 marks the purchase flow's result; any other request code is handled only by super.
		if (requestCode == 1001) {
			// Defaults to 0 when the result carries no RESPONSE_CODE extra.
			int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
			String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
			String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

			// Only a RESULT_OK result has its purchase JSON parsed; a JSONException is printed and
			// the method returns normally.
			if (resultCode == RESULT_OK) {
				try {
					JSONObject jo = new JSONObject(purchaseData);
					String sku = jo.getString("productId");

				}

				catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}
	}

	/**
	 * Checking Network Connectivity
	 * 
	 * @return true if there is an active network
	 */
	public boolean checkInternetConnection() {

		boolean state = false;
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns true whenever the system reports an active network, and false when it reports
		// none, for example in airplane mode.
		NetworkInfo nInfo = connMgr.getActiveNetworkInfo();
		if (nInfo != null) {
			state = true;
		} else
			state = false;

		return state;

	}

	private void loginInGooglePlay() {
	}

	/**
	 * Handler for InAppBilling
	 * 
	 */
	public Handler handlerInAppBilling = new Handler() {
		// The message contents are ignored, so any message starts the purchase; exceptions thrown
		// by startPurchase are caught and dropped.
		public void handleMessage(Message msg) {
			try {
				if (checkInternetConnection()) {
					startPurchase();
				} else {
					Toast.makeText(SquirellRunnerMainActivity.this, "Internet Connection Required",
							Toast.LENGTH_SHORT).show();
				}
			} catch (Exception ex) {

			}

		}
	};

	/**
	 * handler for Querying Purchase
	 */

	public Handler queryPurchase = new Handler() {

		// Any message runs the purchase query; exceptions are caught and discarded, so a failure
		// never reaches the game thread.
		public void handleMessage(Message msg) {

			try {

				myQueryforPurchase();

			} catch (Exception ex) {

			}

		}
	};

	protected Handler showSurveyHandler = new Handler() {

		public void handleMessage(Message msg) {

		}
	};
	protected Handler loginHandler = new Handler() {

		public void handleMessage(Message msg) {

		}
	};

	protected Handler logoutHandler = new Handler() {

		public void handleMessage(Message msg) {

		}
	};

	protected Handler showLeaderBoardHandler = new Handler() {

		public void handleMessage(Message msg) {

		}
	};

	protected Handler showScoreHandler = new Handler() {

		public void handleMessage(Message msg) {

		}
	};

	protected Handler submitScoreHandler = new Handler() {

		public void handleMessage(Message msg) {

		}
	};

	protected Handler showAchievmentHandler = new Handler() {

		public void handleMessage(Message msg) {

		}
	};

	protected Handler submitAchievmentHandler = new Handler() {

		public void handleMessage(Message msg) {

		}
	};
	protected Handler handlerMobileCore = new Handler() {
		public void handleMessage(Message msg) {
		}
	};

	protected Handler interstitialOnExitHandler = new Handler() {

		public void handleMessage(Message msg) {
		}
	};

	protected Handler applovinInterstial = new Handler() {

		public void handleMessage(Message msg) {
		}
	};

	/**
	 * Ads handler, only acts while the remove-ads purchase is not made
	 */

	protected Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			// The flag is read again for each message, so a change saved later applies without
			// rebuilding the handler.
			if (prefRemoveAdds.getLevelInApp()) {
				switch (msg.what) {

				}
			}
		}
	};

	/**
	 * Handler which places the ad layout
	 */

	protected Handler handlerAddRight = new Handler() {

		public void handleMessage(Message msg) {
			// Clears the ad container on every message, so both SHOW_ADS and HIDE_ADS leave it
			// empty; SHOW_ADS then reapplies the bottom-left layout.
			_myreladd.removeAllViews();
			switch (msg.what) {
			case SHOW_ADS:
				adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				_myreladd.setLayoutParams(adParams);
				break;
			case HIDE_ADS:
				break;
			}
		}
	};

	/**
	 * Handler for Facebook
	 */
	protected Handler handlerFB = new Handler() {
		public void handleMessage(Message msg) {

		}
	};

	protected Handler feedbackHandler = new Handler() {
		public void handleMessage(Message msg) {

		}
	};

	protected Handler versionHandler = new Handler() {
		public void handleMessage(Message msg) {

		}
	};

	@Override
	public void finish() {
		super.finish();
		// Runs after super.finish and empties the shared asset manager, the same step
		// StartGame.dispose takes.
		RunnerAssets.manager.clear();
	}

	/**
	 * An empty override drops the default behaviour, which would finish the activity, so Back does
	 * not close the game.
	 */
	@Override
	public void onBackPressed() {

	}

	/**
	 * Flurry Agent For Tracking
	 * 
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Each session opened here is closed by the matching onStop.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");

	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	private PowerManager.WakeLock wl;

	@Override
	protected void onResume() {
		super.onResume();
		// Each onResume acquires once and each onPause releases once, so the counted wake lock is
		// held only while the activity is in the foreground.
		wl.acquire();

	}

	@Override
	protected void onPause() {
		super.onPause();
		wl.release();
	}

	public void ShowFacebook() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Overwrites any saved access token with null and its expiry with 0 before the activity
		// goes away.
		if (preferences != null) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("access_token", null);
			editor.putLong("access_expires", 0);
			editor.commit();
		}
		// Unbinds only when the worker thread in onCreate has set a connection.
		if (mServiceConn != null) {
			unbindService(mServiceConn);

		}

		/**
		 * For Facebook
		 */

		if (mPrefs != null) {
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putString("access_token", null);
			editor.putLong("access_expires", 0);
			editor.commit();
		}

	}

	/** Stuffs for Facebook **/

	static String FACEBOOK_SIGNIN_FAILED;
	static String FACEBOOK_UPDATE_FAILURE;
	static String FACEBOOK_UPDATE_SUCCESS;

	private int levelPostOnFB;

	/**
	 * For Facebook last time Score Posted
	 */

	public String scorePostOnFB;

	private SharedPreferences mPrefs;

	private SharedPreferences mPref;

	private boolean getNotifyBool;

	private boolean onExit;

	private RelativeLayout apploveinadd;

	final Runnable mUpdateFacebookNotification = new Runnable() {
		public void run() {
			// Creates a Toast, so this Runnable has to be posted to a thread with a Looper, such
			// as the activity's main thread.
			Toast.makeText(getBaseContext(), FACEBOOK_UPDATE_MSG, Toast.LENGTH_LONG).show();

		}
	};
	static String FACEBOOK_UPDATE_MSG;
}
