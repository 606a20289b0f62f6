/*
 * Opens the free-gold screen with no reachable server: it finishes with a toast when no ad is
 * available, and a later earnedTapPoints call credits that many gold and shows a dialog.
 */
package toast.sweetgarden.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import toast.sweetgarden.R;
import toast.sweetgarden.TestGarden;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.account.DataManager;
import ts.util.web.WebClient;

/** Free gold, as the menu's free button opens it. */
@RunWith(RobolectricTestRunner.class)
public class TapjoyActivityTest {

	@Test
	public void noAdClosesTheScreenAndEarnedPointsCreditGold() throws Exception {
		// Port 1 accepts no connection, so no web call succeeds.
		WebClient.server = "http://127.0.0.1:1";
		TestGarden.plant(WidgetGame_1x1.class, 5000);
		TapjoyActivity free = Robolectric.buildActivity(TapjoyActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("No Daily Reward ads available", ShadowToast.getTextOfLatestToast());
		assertTrue(free.isFinishing());
		// The freshly planted user starts with "0" gold.
		assertEquals("0", DataManager.getInstance().getUserData4());

		free.earnedTapPoints(30);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("30", DataManager.getInstance().getUserData4());
		// The dialog message begins with the credited amount, 30.
		assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString().startsWith("30 "));
	}
}
