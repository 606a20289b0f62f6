/*
 * Runs a screen that shows ads under Robolectric and checks that its ad container gets five child
 * views, that its wait dialog is showing and later closes by itself, and that no ad has loaded by
 * then.
 */
package ts.util.ad;

import static org.junit.Assert.*;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import toast.sweet.garden.NotificationActivity;
import toast.sweetgarden.TestGarden;
import toast.sweetgarden.WidgetGame_1x1;
import ts.util.ad.adlib.AdStatus;

/** The banner of a screen that shows ads (the player is not ad-free). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class AdViewTest {

	@Test
	public void bannerIsMadeNoAdLoadsAndTheWaitEndsByItself() throws Exception {
		TestGarden.plant(WidgetGame_1x1.class, 5000);
		NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
		// Five children right after setup, before any main-looper idling, so they are made during
		// the activity's own setup.
		assertEquals(5, screen.adContainer.getChildCount());
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		// Polls up to 80 times at 100 ms, about 8 seconds, and stops early once the dialog closes.
		// Each round idles the main looper so that posted callbacks, such as the one that closes
		// the dialog, actually run.
		for (int i = 0; i < 80 && wait.isShowing(); i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		assertFalse(wait.isShowing());
		assertFalse(AdStatus.isAnyAdLoaded());
	}
}
