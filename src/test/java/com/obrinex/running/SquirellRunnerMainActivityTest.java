/*
 * Robolectric test of the activity's start-up and the helper that launches it for other tests. The
 * helper removes the active network and sets up the activity from a launcher intent. The test then
 * checks the window flags, where the game view is attached, the resolver the activity installs,
 * and the wake lock across pause.
 */
package com.obrinex.running;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class SquirellRunnerMainActivityTest {

	/**
	 * Starts the activity as the launcher does. Without a network the activity does not try to bind
	 * the billing service, which is not rebuilt here.
	 */
	static ActivityController<SquirellRunnerMainActivity> launch() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the billing setup is skipped during launch.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), SquirellRunnerMainActivity.class);
		// setup drives the activity through create, start and resume, so the wake lock is already
		// taken when it returns.
		return Robolectric.buildActivity(SquirellRunnerMainActivity.class, launcher).setup();
	}

	@Test
	public void startsFullScreenWithTheGameViewAndHoldsTheWakeLockOnlyWhileResumed() {
		ActivityController<SquirellRunnerMainActivity> controller = launch();
		SquirellRunnerMainActivity activity = controller.get();

		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		RelativeLayout gameLayout = activity.findViewById(R.id.mygameview);
		// The game view is placed inside the layout found by that id.
		assertSame(gameLayout, activity.gameView.getParent());
		assertTrue(Resolver.myActionResolver instanceof ActionResolverAndroid);
		// The resolver keeps a static reference to the activity, which later calls use as their
		// context.
		assertSame(activity, ActionResolverAndroid.context);

		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		// Pausing must release the lock that resuming took.
		controller.pause();
		assertFalse(lock.isHeld());
	}
}
