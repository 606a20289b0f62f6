/*
 * Robolectric tests of the widget configure screen, run against a local GameServer that each test
 * starts fresh with a registered user named lily. open() builds ConfigureActivity for the widget
 * created in start(). It then waits out the version-check progress dialog and steps the view's
 * frames by hand. Input reaches the view through tap() and touch(), which dispatch MotionEvents
 * and then drain the main looper. Results are read back from GlobalState, DataManager, the shown
 * dialogs and the server's copy of the user. The in-view dialog stack is read through reflection,
 * because ConfigureView draws those dialogs itself instead of showing Android windows.
 */
package toast.sweetgarden.configure;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static toast.sweetgarden.TestGarden.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.game.GlobalState;
import com.android.vending.billing.MarketBillingService;
import stubserver.GameServer;
import toast.sweetgarden.R;
import toast.sweetgarden.TestGarden;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.GameFlags;
import toast.sweetgarden.game.ui.GameActor;
import ts.purchase.inappbilling.BillingHelper;
import ts.util.dialog.MessageDialog;
import ts.util.web.AccountRegister;
import ts.util.web.UserLoader;
import ts.util.web.WebClient;

/** The configure screen of a widget, driven by touches on ConfigureView against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ConfigureActivityTest {
	GameServer server;
	GlobalState gs;
	int widget;
	ConfigureActivity activity;
	ConfigureView view;

	@Before
	public void start() throws Exception {
		// WebClient.server is pointed at the port the server reports, so every request made by the
		// screen and by these helpers reaches this server.
		server = GameServer.start(0);
		WebClient.server = "http://127.0.0.1:" + server.port();
		// Robolectric's ShadowMediaPlayer needs media info for any data source it is given; this
		// gives every source a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		TestGarden.reset();
		gs = GlobalState.getGlobalInstance();
		new AccountRegister(app(), "toast.sweetgarden", GlobalState.storeName()).registerAccount();
		// Registration and loading must succeed here, because later asserts compare against the
		// server's copy of this user.
		assertEquals(1, gs.recommendUser("lily", ""));
		assertEquals(10000, gs.loadUserFromServer());
		// The widget id returned here is passed to every open() as EXTRA_APPWIDGET_ID, and the
		// plant lookups check it afterwards.
		widget = TestGarden.widgets().createWidget(WidgetGame_1x1.class, R.layout.empty_widget);
	}

	@After
	public void stop() {
		server.stop();
	}

	/** Opens the screen for the widget and waits for the version check to end. */
	void open() throws Exception {
		activity = Robolectric.buildActivity(ConfigureActivity.class,
				new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget)).setup().get();
		// The ConfigureView is the first child of the content root.
		view = (ConfigureView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Polls for at most 500 rounds of 10 ms. It does not assert that the dialog closed, so
		// tests that need that, such as opensAfterUploadAndVersionCheck, check it themselves.
		for (int i = 0; i < 500 && activity.progressDialog.isShowing(); i++)
			idle(10);
		frames(40);
	}

	void idle(long ms) throws InterruptedException {
		// The sleep gives the screen's worker threads time to run, and idle() then executes
		// whatever they posted to the main looper.
		Thread.sleep(ms);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What DrawThread does per frame, drawn into a bitmap. */
	void frames(int n) {
		// The 800x480 bitmap matches the w800dp-h480dp mdpi qualifiers, where one dp is one pixel,
		// so the tap coordinates used below are screen pixels.
		Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.RGB_565);
		for (int i = 0; i < n; i++) {
			view.update();
			// A fresh Canvas over the same bitmap is set on the view before every draw() call.
			view.canvas = new Canvas(screen);
			view.draw();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	void touch(int action, float x, float y) {
		// Down time, event time and meta state are all 0. Each event goes through
		// dispatchTouchEvent, as a real touch would.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// The 20 frames let any animation or dialog triggered by the tap reach its resting state
		// before the next step.
		frames(20);
	}

	/** The text of the in-view dialog on top, "" when none is open. */
	String inViewDialog() throws Exception {
		// The private list is read by reflection, and its last entry is taken as the dialog on
		// top. Its lines are joined with no separator, which is why text() strips newlines before
		// the two are compared.
		List<?> dialogs = (List<?>) field(ConfigureView.class, "dialogs").get(view);
		return dialogs.isEmpty() ? "" : String.join("", (List<String>) field(toast.sweetgarden.arrow.MessageDialog.class,
				"textLines").get(dialogs.get(dialogs.size() - 1)));
	}

	static Field field(Class<?> c, String name) throws Exception {
		// getDeclaredField finds only fields declared on c itself, not inherited ones.
		// setAccessible is needed because the fields read here are private.
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	String text(int id) {
		return activity.getString(id).replace("\n", "");
	}

	/** Waits for a worker thread of the screen, running what it posts to the main thread. */
	void await(BooleanSupplier done) throws Exception {
		// Allows about 5 s in all. The assertion turns a timeout into a test failure instead of
		// letting the test go on with stale state.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
			idle(10);
		assertTrue(done.getAsBoolean());
	}

	/** The newest shown dialog of the given kind. */
	static <T> T dialog(Class<T> kind) {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		// Searches newest first. ProgressDialog is skipped because it extends AlertDialog and
		// would otherwise be returned for AlertDialog.class. Returns null when nothing matches,
		// and click() and message() then throw a NullPointerException.
		for (int i = shown.size() - 1; i >= 0; i--)
			if (kind.isInstance(shown.get(i)) && !(shown.get(i) instanceof ProgressDialog))
				return kind.cast(shown.get(i));
		return null;
	}

	/** Clicks a button of the newest custom dialog. */
	static void click(int button) {
		// This MessageDialog is the ts.util.dialog window dialog, which is distinct from the
		// in-view toast.sweetgarden.arrow.MessageDialog read by inViewDialog().
		dialog(MessageDialog.class).findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String message() {
		return ((TextView) dialog(MessageDialog.class).findViewById(R.id.message)).getText().toString();
	}

	static void plants(int n) {
		// Each row is identical except for its last column, which counts 1..n. updatePlantCount
		// then refreshes the count that GlobalState keeps.
		for (int i = 1; i <= n; i++)
			DataManager.getInstance().insertPlantRow(new String[] { "7010001", "100", "5000", "4000", "5000", "9000", "0", "0",
					"0", "0", "9000", "0", "0", "999", "9000000000", "-1", "2012.5.1", "Tulip", "" + i });
		GlobalState.getGlobalInstance().updatePlantCount();
	}

	/** The user row as the stand-in server holds it: [k] is data(k+2). */
	String[] serverUser() {
		UserLoader loader = new UserLoader();
		// Loads with both the encoded and the plain phone number and device id of the current
		// user.
		loader.load(gs.getPhoneNumberEnc(), gs.getDeviceIdEnc(), gs.getPhoneNumber(), gs.getDeviceId());
		return loader.getUserInfo();
	}

	@Test
	public void opensAfterUploadAndVersionCheck() throws Exception {
		// Index 2 of serverUser() is data4, so setting data4 to 1234 here and reading "1234" back
		// shows that opening the screen uploaded the local row.
		DataManager.getInstance().setUserData4(1234);
		open();
		assertFalse(activity.isFinishing());
		assertFalse(activity.progressDialog.isShowing());
		assertTrue(GlobalState.initialized);
		assertEquals("1234", serverUser()[2]);
		assertEquals(3333010, gs.combo);
		assertEquals(6677010, gs.getMarketQ());
	}

	@Test
	public void newerVersionOpensTheStore() throws Exception {
		// The server is given a version entry before open, so the version check leads to the store
		// page instead of the screen.
		server.put("version googlplay|40056");
		open();
		assertTrue(activity.isFinishing());
		assertEquals("market://details?id=toast.sweetgarden", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void unreachableServerShowsDialogThatFinishes() throws Exception {
		// With the server stopped before open, the version check cannot connect and raises an
		// AlertDialog. Its neutral button closes the screen.
		server.stop();
		open();
		AlertDialog dialog = dialog(AlertDialog.class);
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void dragBrowsesThePackages() throws Exception {
		open();
		// A 400 px leftward drag, in two moves, pages to the next package before the frames
		// settle.
		touch(MotionEvent.ACTION_DOWN, 600, 200);
		touch(MotionEvent.ACTION_MOVE, 400, 200);
		touch(MotionEvent.ACTION_MOVE, 200, 200);
		touch(MotionEvent.ACTION_UP, 200, 200);
		frames(40);
		assertEquals(6677020, gs.getMarketQ());
		assertTrue(gs.isReady());
		assertEquals(10, gs.getCounterR());
	}

	@Test
	public void buyPackageAndPlantIntoWidget() throws Exception {
		DataManager.getInstance().setUserData4(150);
		open();
		tap(330, 440);
		assertEquals(text(R.string.buy_package_100_gold), inViewDialog());
		// Confirms the in-view purchase dialog. The purchase then completes on a worker thread,
		// which is why the test waits for isFinishing.
		tap(300, 330);
		await(activity::isFinishing);
		// 150 − 100 = 50: the price named in the buy_package_100_gold dialog.
		assertEquals(50, gs.getGold(true));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		String plant = DataManager.getInstance().getPlantIdByWidget(widget, false);
		// Maps widget → plant id → widget and checks that both directions agree.
		assertEquals(widget, Integer.parseInt(DataManager.getInstance().getPlantIdByWidget(Integer.parseInt(plant), true)));
		assertNotEquals(R.drawable.empty_image, TestGarden.image(widget, R.id.widget_view_plant_stem));
		assertEquals("50", serverUser()[2]);
	}

	@Test
	public void shortOfGoldOrBoxesShowsItsDialog() throws Exception {
		DataManager.getInstance().setUserData4(50);
		open();
		tap(330, 440);
		tap(300, 330);
		// With 50 gold, short of the 100 price, the screen reports the shortage after its worker
		// thread ends.
		await(() -> !activity.progressDialog.isShowing());
		assertEquals(text(R.string.coin_need_gold_seed), inViewDialog());
		tap(300, 330);
		DataManager.getInstance().setUserData4(150);
		// data6 holds the box count, as shop test later shows with setUserData6(190) and
		// getBoxCount(true) == 190. With it at 0, there is gold but no room.
		DataManager.getInstance().setUserData6(0);
		tap(330, 440);
		tap(300, 330);
		await(() -> !activity.progressDialog.isShowing());
		assertEquals(text(R.string.depositbox_not_enough), inViewDialog());
		tap(300, 330);
		assertEquals(3333020, gs.combo);
		assertEquals(3303020, gs.getRatioInt());
		// Neither failure changed gold or added a plant.
		assertEquals(150, gs.getGold(true));
		assertEquals(0, DataManager.getInstance().countPlants());
	}

	@Test
	public void medalsUnlockALockedPackage() throws Exception {
		DataManager.getInstance().setUserData36(5);
		// Runs the drag test's steps to reach the next package, which is locked.
		dragBrowsesThePackages();
		tap(330, 440);
		click(R.id.positiveButton);
		// Five medals are too few, and the count below stays 5.
		assertEquals(activity.getString(R.string.coin_need_medal), message());
		click(R.id.positiveButton);
		assertEquals(5, gs.readScoreAlt(true));
		DataManager.getInstance().setUserData36(15);
		tap(330, 440);
		click(R.id.positiveButton);
		// The 15 set just before, less the 10 the unlock took, leaves 5.
		assertEquals(5, gs.readScoreAlt(true));
		assertEquals("1100000000", DataManager.getInstance().getUserData35());
		frames(5);
		assertFalse(gs.isReady());
	}

	/** Opens the box with two plants and selects the first. */
	void selectBoxedPlant() throws Exception {
		plants(2);
		open();
		// (110, 440) is the box key, and (300, 120) selects the first boxed plant.
		tap(110, 440);
		assertEquals(3333030, gs.combo);
		tap(300, 120);
		assertEquals(1, gs.getRankSlotIcon());
	}

	@Test
	public void boxedPlantMovesIntoWidget() throws Exception {
		selectBoxedPlant();
		tap(330, 440);
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// The first plant now maps to this widget.
		assertEquals("" + widget, DataManager.getInstance().getPlantIdByWidget(1, true));
		assertNotEquals(R.drawable.empty_image, TestGarden.image(widget, R.id.widget_view_plant_stem));
	}

	@Test
	public void boxedPlantIsSoldOnTheServer() throws Exception {
		selectBoxedPlant();
		// The plant is saved on the server first, so that the sale has a server row to remove.
		assertTrue(gs.savePlantsToServer(1));
		tap(540, 440);
		// The sell confirmation names the 30 gold price, which is then credited.
		assertTrue(message().contains(" 30 "));
		click(R.id.positiveButton);
		await(() -> !activity.progressDialog.isShowing());
		assertEquals(30, gs.getGold(true));
		assertEquals(1, DataManager.getInstance().countPlants());
		// Plant 1 is already gone from the server after the sale, while plant 2 can still be
		// deleted.
		assertFalse(gs.deletePlantOnServer(1));
		assertTrue(gs.deletePlantOnServer(2));
	}

	@Test
	public void hiddenSellKeyTakesNoTap() throws Exception {
		selectBoxedPlant();
		// Switching to the shop and back to the box clears the selection, which shows as -1.
		tap(190, 440);
		tap(110, 440);
		assertEquals(-1, gs.getRankSlotIcon());
		int shown = ShadowDialog.getShownDialogs().size();
		tap(540, 440);
		// With nothing selected, the sell key opens no window dialog and sells nothing.
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
		assertEquals(2, DataManager.getInstance().countPlants());
	}

	@Test
	@Config(qualifiers = "en-w800dp-h480dp-land-mdpi")
	public void shopOpensWhereTheLocaleHasNoCountry() throws Exception {
		plants(1);
		open();
		tap(190, 440);
		assertEquals(3333020, gs.combo);
	}

	/** Buys the selected shop item with the gold (true) or silver button. */
	void buy(boolean gold) {
		// The gold buy button sits at y 296 and the silver one at y 346. (300, 330) then confirms
		// the in-view dialog.
		tap(650, gold ? 296 : 346);
		tap(300, 330);
	}

	@Test
	public void shopSellsBoxesForGoldAndSilverUpToTheLimit() throws Exception {
		plants(1);
		DataManager.getInstance().setUserData4(100);
		DataManager.getInstance().setUserData5(9000);
		open();
		tap(190, 440);
		tap(63, 150);
		tap(200, 120);
		buy(true);
		tap(300, 120);
		buy(false);
		assertEquals(11, gs.getBoxCount(true));
		// 100 − 70 = 30 for the gold box. The silver box took 9000 − 1500 = 7500.
		assertEquals(70, gs.getGold(true));
		assertEquals(1500, gs.getSilver(true));
		// The second item is still selected, and 70 gold is too little for it.
		buy(true);
		assertEquals(text(R.string.coin_need_gold_seed), inViewDialog());
		tap(300, 330);
		buy(false);
		assertEquals(text(R.string.coin_need_silver_seed), inViewDialog());
		tap(300, 330);
		// Boxes are set to 190 and silver is raised so that only the box limit can stop the next
		// purchase.
		DataManager.getInstance().setUserData6(190);
		DataManager.getInstance().setUserData5(100000);
		tap(466, 127); // the fourth box, drawn at 420..512 with the panel at rest
		buy(false);
		assertEquals(text(R.string.shop_message_buy_fail_much_depositbox), inViewDialog());
		assertEquals(190, gs.getBoxCount(true));
		// The refused purchase leaves both the box count and silver unchanged.
		assertEquals(100000, gs.getSilver(true));
	}

	@Test
	public void settingTogglesAreSaved() throws Exception {
		plants(1);
		open();
		tap(40, 440);
		tap(390, 300);
		tap(450, 380);
		// The toggles write to the "SETTING" preferences file, where both keys default to true, so
		// reading false means they were saved.
		SharedPreferences setting = app().getSharedPreferences("SETTING", 0);
		assertFalse(setting.getBoolean("SND_ON", true));
		assertFalse(setting.getBoolean("DIA_ON", true));
	}

	@Test
	public void changedUserRowFailsTheTotalPlantCheck() throws Exception {
		SQLiteDatabase db = app().openOrCreateDatabase("user.db", 0, null);
		// Copying data6 into data4 makes the stored user row fail the screen's total-plant check
		// on open.
		db.execSQL("UPDATE user SET data4 = data6");
		db.close();
		open();
		assertEquals(activity.getString(R.string.message_fail_to_check_total_plant), message());
		click(R.id.positiveButton);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void boxNoticeIsAcknowledged() throws Exception {
		plants(1);
		open();
		// With a plant in the box, open shows this notice first, and acknowledging it sets
		// BOX_CHECK.
		assertEquals(activity.getString(R.string.dialog_plant_ppu_in_the_box), message());
		click(R.id.positiveButton);
		assertTrue(app().getSharedPreferences("SETTING", 0).getBoolean("BOX_CHECK", false));
	}

	@Test
	public void infoOverlayTakesTheNextTouch() throws Exception {
		open();
		tap(30, 30);
		assertTrue(gs.isInfoShown());
		// While the info overlay is shown, this tap on the package key only hides the overlay and
		// opens no purchase dialog.
		tap(330, 440);
		assertFalse(gs.isInfoShown());
		assertEquals("", inViewDialog());
	}

	@Test
	public void backCollapsesSettingsThenAsksToExit() throws Exception {
		plants(1);
		open();
		tap(40, 440);
		// The first back press only collapses the settings panel. The second one asks to exit.
		view.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals("", inViewDialog());
		view.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(text(R.string.dialog_garden_exit), inViewDialog());
		tap(300, 330);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cashItemGoesToBillingAndStaysUnpaid() throws Exception {
		plants(1);
		open();
		String[] sku = new String[1];
		// Swaps the billing helper's private service by reflection for one that records the
		// requested product id, then forwards it unchanged.
		field(BillingHelper.class, "service").set(activity.billing, new MarketBillingService(activity) {
			@Override
			public void requestPurchase(String productId, String productType, String developerPayload) {
				sku[0] = productId;
				super.requestPurchase(productId, productType, developerPayload);
			}
		});
		int gold = gs.getGold(true);
		tap(190, 440);
		tap(200, 120);
		tap(650, 290);
		tap(300, 330);
		assertEquals("sg_gold_100", sku[0]);
		assertTrue(GameFlags.isEnabled());
		// The cash purchase does not complete here, so the gold stays where it was.
		assertEquals(gold, gs.getGold(true));
	}

	@Test
	public void newPlayerHasNoBottomBar() throws Exception {
		open();
		// With no plants the box key does nothing, and combo stays at its value after open.
		tap(110, 440);
		assertEquals(3333010, gs.combo);
	}
}
