/*
 * Exercises the launcher end to end against a GameServer on a free loopback port that is started
 * before and stopped after every test. The app's singletons are reset between tests. Tests launch
 * StartActivity and wait for views or dialogs to appear while the activity's worker threads talk
 * to the server. signUp fills the form on a new device, and otherUser registers a second device
 * with its own user. knownDevice has the server already know this device with user lily and one
 * plant before launching.
 */
package toast.sweetgarden;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static toast.sweetgarden.TestGarden.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.game.GlobalState;
import stubserver.GameServer;
import toast.sweetgarden.account.DataManager;
import ts.util.web.AccountRegister;
import ts.util.web.UserLoader;
import ts.util.web.WebClient;

/** The launcher's jobs, driven through StartActivity against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	GameServer server;
	ActivityController<StartActivity> controller;
	StartActivity activity;

	@Before
	public void start() throws Exception {
		server = GameServer.start(0);
		WebClient.server = "http://127.0.0.1:" + server.port();
		Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "startdevice01");
		// Fresh DataManager and GlobalState instances keep one test's user and plants from
		// carrying into the next.
		TestGarden.reset();
	}

	@After
	public void stop() {
		server.stop();
	}

	void launch(Intent intent) {
		// setup() takes the activity through create, start and resume before the test touches it.
		controller = Robolectric.buildActivity(StartActivity.class, intent).setup();
		activity = controller.get();
	}

	/** Runs the main looper (and its clock) while the worker threads answer, until done holds. */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// Each round advances the looper clock 100 ms and sleeps 10 ms of real time for the worker
		// threads, for up to 600 rounds or 60 s of looper time. The final assert fails the test if
		// done never held.
		for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(10);
		}
		assertTrue(done.getAsBoolean());
	}

	boolean shown(int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	void click(int id) {
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** The message of the latest dialog once it shows it. */
	static String dialogText() throws InterruptedException {
		idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
		// Only dialogs holding an R.id.message view end the wait, so the cast to TextView reads
		// the message of such a dialog.
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
	}

	static void dialogButton(int id) {
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	int manualImage() {
		// getCreatedFromResId gives the drawable resource the manual ImageView was last set from.
		return shadowOf(((ImageView) activity.findViewById(R.id.manual_view)).getDrawable()).getCreatedFromResId();
	}

	/** A new device up to the sign-up form, then types both fields and presses Save. */
	void signUp(String nick, String recommender) throws InterruptedException {
		launch(null);
		idleUntil(() -> shown(R.id.load_layout));
		((EditText) activity.findViewById(R.id.editText_Id)).setText(nick);
		((EditText) activity.findViewById(R.id.editText_recommend)).setText(recommender);
		click(R.id.save_user_button);
	}

	/** Another device signs up as nick. */
	static void otherUser(String nick) throws Exception {
		WebClient other = new WebClient();
		other.addParam("telNo", "other");
		other.addParam("serialNo", "other");
		// A second WebClient registers a device whose phone and serial are both "other". A user is
		// then created for that device with an empty recommender, and a result of 1 is the
		// expected success.
		other.fetch("http://server.example/game/registerAccount.php");
		assertEquals(1, new UserLoader().createUser("other", "other", nick, ""));
	}

	/** The server knows this device with user lily and one plant. */
	void knownDevice() throws Exception {
		GlobalState state = GlobalState.getGlobalInstance();
		// The current device is registered and given user lily with no recommender before its
		// plant is saved, so the plant row has an account to belong to.
		assertEquals("1", new AccountRegister(app(), "toast.sweetgarden", GlobalState.storeName()).registerAccount());
		assertEquals(1, state.recommendUser("lily", ""));
		// The one plant row is stored under this device's encoded phone number and device id from
		// GlobalState.
		assertTrue(new UserLoader().savePlants(state.getPhoneNumberEnc(), state.getDeviceIdEnc(), new String[][] { { "7", "", "",
				"7010001", "100", "5000", "4000", "5000", "9000", "0", "0", "0", "0", "9000", "0", "0", "999", "9000000000",
				"-1", "", "0", "Tulip" } }));
		launch(null);
		idleUntil(() -> shown(R.id.manual_first_layout));
	}

	@Test
	public void newDeviceRegistersAndShowsSignUpForm() throws Exception {
		launch(null);
		idleUntil(() -> shown(R.id.load_layout));
		// Under the default locale the sign-up form shows with no agreement step.
		assertFalse(shown(R.id.agreement_layout));
		assertEquals("1", new AccountRegister(app(), "toast.sweetgarden", GlobalState.storeName()).initAccount());
	}

	@Test
	@Config(qualifiers = "ko-rKR")
	public void koreanDeviceAgreesBeforeRegistering() throws Exception {
		launch(null);
		idleUntil(() -> shown(R.id.agreement_layout));
		// With the ko-rKR qualifier the agree button shows only while the box is checked. The
		// third click checks it again so agree can be pressed.
		assertFalse(shown(R.id.agree_btn));
		click(R.id.agree_check);
		assertTrue(shown(R.id.agree_btn));
		click(R.id.agree_check);
		assertFalse(shown(R.id.agree_btn));
		click(R.id.agree_check);
		click(R.id.agree_btn);
		idleUntil(() -> shown(R.id.load_layout));
		assertFalse(shown(R.id.agreement_layout));
	}

	@Test
	public void signUpStoresUserAndShowsManual() throws Exception {
		otherUser("rose");
		// lily names rose as recommender, who exists because the other device signed her up first.
		signUp("lily", "rose");
		idleUntil(() -> shown(R.id.manual_first_layout));
		assertFalse(shown(R.id.load_layout));
		assertEquals("lily", DataManager.getInstance().getUserNote());
		// A fresh sign-up stores "0" in user field 14, where knownDevice's user reads "1".
		assertEquals("0", DataManager.getInstance().getUserData14());
	}

	@Test
	public void signUpErrorsShowTheirDialogs() throws Exception {
		// A one-character nick gives the too-short message.
		signUp("l", "");
		assertEquals(app().getString(R.string.message_network_more_id_charator), dialogText());
		dialogButton(R.id.positiveButton);
		((EditText) activity.findViewById(R.id.editText_Id)).setText("lily");
		((EditText) activity.findViewById(R.id.editText_recommend)).setText("nobody");
		// The fields keep lily and nobody from here on, so the duplicate and load-failure saves
		// below resend the same two values.
		click(R.id.save_user_button);
		assertEquals(app().getString(R.string.message_no_recommend_user_name), dialogText());
		dialogButton(R.id.positiveButton);
		otherUser("lily");
		click(R.id.save_user_button);
		assertEquals(app().getString(R.string.message_name_duplicate), dialogText());
		dialogButton(R.id.positiveButton);
		// The server restarts on the same port, so WebClient.server stays valid while requests
		// reach a new GameServer instance.
		int port = server.port();
		server.stop();
		server = GameServer.start(port);
		click(R.id.save_user_button);
		assertEquals(app().getString(R.string.message_network_load_failed), dialogText());
		// A failed save must leave no user row behind.
		assertFalse(DataManager.getInstance().hasUserRow());
	}

	@Test
	public void knownDeviceLoadsUserAndPlants() throws Exception {
		knownDevice();
		assertEquals("lily", DataManager.getInstance().getUserNote());
		assertEquals(1, DataManager.getInstance().countPlants());
		assertEquals("1", DataManager.getInstance().getUserData14());
	}

	@Test
	public void manualPagesEndOnInstallDialog() throws Exception {
		knownDevice();
		click(R.id.manual_first_button);
		assertTrue(shown(R.id.manual_layout));
		assertFalse(shown(R.id.manual_first_layout));
		// The paged manual opens on the android2 page; right and left step one page each way.
		assertEquals(R.drawable.manual_widget_install_android2, manualImage());
		click(R.id.manual_right_btn);
		assertEquals(R.drawable.manual_widget_install_android4, manualImage());
		click(R.id.manual_left_btn);
		assertEquals(R.drawable.manual_widget_install_android2, manualImage());
		// From android2 four more right presses reach the htc page, the last one, and bring up the
		// install dialog.
		for (int i = 0; i < 4; i++)
			click(R.id.manual_right_btn);
		assertEquals(R.drawable.manual_widget_install_htc, manualImage());
		assertEquals(app().getString(R.string.need_to_install_widget), dialogText());
		// Negative dismisses the dialog and keeps the launcher. Pressing right again on the last
		// page shows it anew, and positive then finishes.
		dialogButton(R.id.negativeButton);
		assertFalse(activity.isFinishing());
		click(R.id.manual_right_btn);
		dialogText();
		dialogButton(R.id.positiveButton);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void manualFromGameShowsGamePages() throws Exception {
		launch(new Intent(app(), StartActivity.class).putExtra("FROM_GAME", true));
		ImageView view = activity.findViewById(R.id.manual_view_from_game);
		assertEquals(R.drawable.sweet_garden_manual_2, shadowOf(view.getDrawable()).getCreatedFromResId());
		click(R.id.manual_right_btn_from_game);
		assertEquals(R.drawable.sweet_garden_manual_3, shadowOf(view.getDrawable()).getCreatedFromResId());
		// One press from manual_2 gave manual_3, and twelve more would give manual_15 if each
		// advanced. Yet manual_14 is expected, so the last press stays on the final page, which
		// shows the install dialog.
		for (int i = 0; i < 12; i++)
			click(R.id.manual_right_btn_from_game);
		assertEquals(R.drawable.sweet_garden_manual_14, shadowOf(view.getDrawable()).getCreatedFromResId());
		assertEquals(app().getString(R.string.need_to_install_widget), dialogText());
		dialogButton(R.id.positiveButton);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void qnaButtonWritesMailWithNickname() throws Exception {
		knownDevice();
		click(R.id.manual_first_qna_button);
		Intent mail = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		assertEquals(app().getString(R.string.qna_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Nick name : lily\n\n-", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backKeyAsksThenCancelFinishes() throws Exception {
		launch(null);
		idleUntil(() -> shown(R.id.load_layout));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(app().getString(R.string.need_to_install_widget), dialogText());
		assertFalse(activity.isFinishing());
		// Here the negative button finishes the activity, unlike on the last manual page where it
		// kept it open.
		dialogButton(R.id.negativeButton);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseUpdatesWidgetsAndFinishes() throws Exception {
		// The widget is created with start_manual_layout; after pause its view must hold
		// widget_animation_Layout, the id the empty widget layout carries.
		int id = TestGarden.widgets().createWidget(WidgetGame_1x1.class, R.layout.start_manual_layout);
		knownDevice();
		controller.pause();
		assertTrue(activity.isFinishing());
		assertNotNull(TestGarden.widgets().getViewFor(id).findViewById(R.id.widget_animation_Layout));
	}

	@Test
	public void serverDownShowsConnectFailAndOkFinishes() throws Exception {
		server.stop();
		launch(null);
		String text = app().getString(R.string.message_network_connect_fail);
		// The connect failure comes as a platform AlertDialog, so it is matched by its message and
		// dismissed through its neutral button rather than dialogButton.
		idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& text.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
		AlertDialog fail = ShadowAlertDialog.getLatestAlertDialog();
		fail.getButton(Dialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}
}
