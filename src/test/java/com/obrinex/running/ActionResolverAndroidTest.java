/*
 * Robolectric tests for the requests the game makes through the static resolver once the activity
 * is running. Each test calls one resolver method and checks its effect on Android. That effect is
 * the intent the activity started, a message queued on the activity's handler, or a toast. The
 * setup launches the activity with no network, so the purchase test starts offline and installs a
 * Wi-Fi connection itself. Intents are read through the activity's shadow, which hands back each
 * started intent once, in order.
 */
package com.obrinex.running;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The game's requests to Android, through the resolver that the started activity installs. */
@RunWith(RobolectricTestRunner.class)
public class ActionResolverAndroidTest {

	private SquirellRunnerMainActivity activity;
	private ActionResolver resolver;

	@Before
	public void startActivity() {
		// The launch helper sets up the activity, and the activity installs its resolver as it
		// starts, so the static field is read only after this line.
		activity = SquirellRunnerMainActivityTest.launch().get();
		resolver = Resolver.myActionResolver;
	}

	private Intent started() {
		// Each call consumes the next intent from the shadow's queue, so two calls in a row return
		// two different intents, or null when none is left.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Checks that the intent is a chooser with the given title and returns the intent it wraps. */
	private static Intent chooser(Intent intent, String title) {
		assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
		assertEquals(title, intent.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the real request as a parcelable extra; the tests assert on that
		// inner intent rather than on the chooser.
		return intent.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void shareOffersTheShareTextAndStoreLink() {
		resolver.share("350");
		Intent send = chooser(started(), "Share via");
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The score passed to share does not appear in the expected text; only the constant body
		// and the store link are checked.
		assertEquals(ApplicationConstant.ShareBody + "\n" + ApplicationConstant.GooglePlayLink,
				send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(ApplicationConstant.ShareSubject, send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void feedbackWritesAMailToTheFeedbackAddress() {
		resolver.sendFeedBack();
		Intent mail = chooser(started(), "Send mail...");
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "feedback@mail.example" },
				mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(ApplicationConstant.FeedBackSubject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void moreGamesAndRateOpenTheirStorePages() {
		resolver.openUri();
		Intent more = started();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(ApplicationConstant.MoreGameLink, more.getDataString());
		resolver.openUriRate();
		Intent rate = started();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(ApplicationConstant.RateThisAppLink, rate.getDataString());
	}

	@Test
	public void whatsAppSharesWhenInstalledAndOpensItsStorePageWhenNot() {
		resolver.openWhatsAppSharing();
		// No WhatsApp package is installed yet, so the resolver falls back to opening the app's
		// store page.
		Intent store = started();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en", store.getDataString());

		PackageInfo whatsApp = new PackageInfo();
		whatsApp.packageName = "com.whatsapp";
		// Registers the package with the shadow package manager, so the next call finds it
		// installed and builds a send intent aimed at that package.
		shadowOf(activity.getPackageManager()).installPackage(whatsApp);
		resolver.openWhatsAppSharing();
		Intent send = chooser(started(), "Share with");
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("com.whatsapp", send.getPackage());
	}

	@Test
	public void globalScoresAreAskedOfTheActivitysScoreHandler() {
		resolver.showGlobalScore();
		// The request is only posted as message 1 to the activity's handler; the test checks that
		// it is queued and does not run it.
		assertTrue(activity.showScoreHandler.hasMessages(1));
	}

	@Test
	public void purchaseNeedsANetwork() {
		resolver.showInapp();
		// The toast is shown from the main looper, so pending work is run before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Internet Connection Required", ShadowToast.getTextOfLatestToast());

		// Clears the recorded toast, so that the null check below proves that the second call
		// showed no toast at all.
		ShadowToast.reset();
		ConnectivityManager connectivity = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network is now active, so the connectivity check passes.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED));
		resolver.showInapp();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void aPurchaseResultWithMalformedDataIsDropped() {
		// A successful response code with purchase data that cannot be parsed as JSON, and an
		// empty signature.
		Intent data = new Intent().putExtra("RESPONSE_CODE", 0)
				.putExtra("INAPP_PURCHASE_DATA", "not json").putExtra("INAPP_DATA_SIGNATURE", "");
		activity.onActivityResult(1001, Activity.RESULT_OK, data);
		// Checks only that the activity keeps running, not that anything is recorded.
		assertFalse(activity.isFinishing());
	}
}
