/*
 * Launches StartActivity as the T store and olleh builds by setting the static
 * GlobalState.marketCode, with WebClient pointed at a loopback port where nothing answers. The
 * licence dialog is found by its title. The test checks that the process is still alive before the
 * dialog's OK is pressed and is killed after. Teardown restores the default market code and waits
 * for the launcher's account check to end in the connect-fail dialog.
 */
package weather.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import app.game.GlobalState;
import toast.sweetgarden.StartActivity;
import toast.sweetgarden.TestGarden;
import ts.util.web.WebClient;

/** The T store and olleh builds check their licence at launch; the stand-ins always refuse. */
@RunWith(RobolectricTestRunner.class)
public class LicenceRefusalTest {

	@Before
	public void start() throws Exception {
		WebClient.server = "http://127.0.0.1:1";
		TestGarden.reset();
	}

	/** Also waits out the launcher's account check thread: its refused request ends in the connect-fail dialog. */
	@After
	public void google() throws Exception {
		// marketCode is static; without restoring it, later tests would launch as this market's
		// build.
		GlobalState.marketCode = GlobalState.defaultMarketCode;
		String fail = TestGarden.app().getString(toast.sweetgarden.R.string.message_network_connect_fail);
		// Up to 500 rounds of 10 ms, about 5 seconds, until the latest alert's message is the
		// connect-fail text. String.valueOf lets a dialog with no message be compared without a
		// null check.
		for (int i = 0; i < 500 && (ShadowAlertDialog.getLatestAlertDialog() == null
				|| !fail.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Launches the build of market; its refusal dialog's OK must end the process. */
	AlertDialog launch(int market, String title) {
		// Set before the activity is built, because the launch reads it during setup.
		GlobalState.marketCode = market;
		Robolectric.buildActivity(StartActivity.class).setup();
		// Looks through every shown dialog by title, not just the latest, since the account check
		// can show its own dialog.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (title.equals(shadowOf(dialog).getTitle().toString())) {
				// Asserting this before the click proves that the kill comes from OK and not from
				// the launch itself.
				assertFalse(ShadowProcess.wasKilled(Process.myPid()));
				((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
				// Idling runs the work the click posted, which is where the kill happens.
				shadowOf(Looper.getMainLooper()).idle();
				assertTrue(ShadowProcess.wasKilled(Process.myPid()));
				return (AlertDialog) dialog;
			}
		}
		// fail throws, so the null return is only there for the compiler.
		fail("no licence dialog");
		return null;
	}

	@Test
	public void tStoreBuildEnds() {
		launch(80991010, "SKT DRM");
	}

	@Test
	public void ollehBuildEndsOnTheVerifiersRefusal() {
		assertTrue(shadowOf(launch(80991020, "알 림")).getMessage().toString().contains("불법 복제 앱"));
	}
}
