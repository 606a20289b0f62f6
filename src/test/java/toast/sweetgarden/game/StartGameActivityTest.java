/*
 * Drives the widget-opened menu activity under Robolectric at an 800x480 landscape size, against a
 * local stub game server, by stepping its view's update and draw by hand and sending taps at fixed
 * button positions. setUp starts the server, points WebClient at it, plants a garden for a 1x1
 * widget and seeds user data and SETTING preferences, which single tests overwrite to bring up a
 * notice, a gift, the recommendation prompt or the animation manual. open() must run before any
 * tap because it sets controller, activity and view, and each tap advances frames so the touch's
 * effects and queued main-looper work land before assertions. Results are read from started
 * intents, dialogs, toasts, preferences and data loaded back from the server.
 */
package toast.sweetgarden.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import app.game.GlobalState;
import stubserver.GameServer;
import toast.minigame.mole.MoleActivity;
import toast.minigame.snake.SnakeActivity;
import toast.sweet.garden.GardenService;
import toast.sweetgarden.R;
import toast.sweetgarden.StartActivity;
import toast.sweetgarden.TestGarden;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.configure.ConfigureActivity;
import ts.util.more.MoreListActivity;
import ts.util.web.AccountRegister;
import ts.util.web.UserLoader;
import ts.util.web.WebClient;

/** The menu screen, opened from a widget: taps at the buttons' places on the 800x480 layout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartGameActivityTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * App widget id returned by TestGarden.plant; the menu is opened with it and several
     * assertions compare against it.
     */
    int widget;
    SharedPreferences prefs;
    GameServer server;
    GlobalState gs;
    DataManager data;
    /**
     * Set by open(); controller, activity and view stay null until then.
     */
    ActivityController<StartGameActivity> controller;
    StartGameActivity activity;
    StartGameView view;
    /**
     * Offscreen target sized to the configured 800x480 screen, so drawFrame has somewhere to draw
     * without a real surface.
     */
    Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));

    @Before
    public void setUp() throws Exception {
        // Every shadow MediaPlayer source gets empty media info, so the menu's sounds can be set
        // up without Robolectric rejecting an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Port 0 lets the system pick a free port, read back through server.port().
        server = GameServer.start(0);
        // WebClient.server is static, so every web client the activity creates talks to this stub
        // until it is reassigned.
        WebClient.server = "http://127.0.0.1:" + server.port();
        widget = TestGarden.plant(WidgetGame_1x1.class, 5000); // user "tester", plant 1 grown to 4000
        gs = GlobalState.getGlobalInstance();
        data = DataManager.getInstance();
        data.setUserData3(20);   // days played: the full menu
        data.setUserData4(50);   // gold
        data.setUserData5(2000); // silver
        data.setUserData37(1);   // ad-free
        prefs = app.getSharedPreferences("SETTING", Context.MODE_PRIVATE);
        // commit writes synchronously, so the values are stored before open() creates the
        // activity.
        prefs.edit().putInt("NOTICE_CNT", 0).putInt("PRESENT_CNT", 0).putBoolean("ANIMATION_MANUAL", true)
                .putInt("GUIDE_RECOMMENDATION", 2).commit();
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next one starts a fresh server on a new port.
        server.stop();
    }

    /** Opens the menu from the plant's widget, past the two intro pages. */
    void open() {
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(StartGameActivity.class,
                new Intent(app, StartGameActivity.class).putExtra("WIDGET_ID", widget)).setup();
        activity = controller.get();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The content child is either the StartGameView itself or a container holding it as its
        // first child.
        view = (StartGameView) (content instanceof StartGameView ? content : ((ViewGroup) content).getChildAt(0));
        // Forty-one frames is the count these tests rely on to reach the menu before tapping.
        frames(41);
    }

    /** What GameDrawThread does each frame. */
    void frames(int n) {
        for (int i = 0; i < n; i++) {
            view.update();
            // drawFrame draws into the view's canvas field, so it is pointed at the offscreen
            // bitmap before each call.
            view.canvas = canvas;
            view.drawFrame();
        }
        // Idling once after the frames delivers what they posted to the main thread, such as
        // dialogs, toasts and activity starts.
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(float x, float y) {
        // Only ACTION_DOWN is sent; the menu reacts to the down event, and the twelve frames after
        // it let the result play out.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        frames(12);
    }

    void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 times at 50 ms, about 20 seconds, idling the main looper each time so
        // results posted from network threads arrive; the final assert turns a timeout into a
        // failure.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The message of the newest dialog; "" while that is the progress dialog, which a save shows first. */
    String dialogText() {
        android.app.Dialog latest = ShadowDialog.getLatestDialog();
        // Returning "" for the progress dialog keeps await predicates that compare message text
        // waiting until the result dialog replaces it.
        return latest instanceof android.app.ProgressDialog ? "" : ((TextView) latest.findViewById(R.id.message)).getText().toString();
    }

    void dialogOk() {
        // Idling after the click runs the button's handler and any activity start it posts.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idle();
    }

    Intent next() {
        // Each call consumes the oldest activity start not yet read and returns null when there is
        // none.
        return shadowOf(activity).getNextStartedActivity();
    }

    String text(int id) {
        return app.getString(id);
    }

    @Test
    public void opensTheWidgetsPlantAndShowsTheIntroOnce() {
        // With ANIMATION_MANUAL off, opening shows the animation-manual dialog; WEA_ON starts on
        // so that its reset on open can be seen.
        prefs.edit().putBoolean("ANIMATION_MANUAL", false).putBoolean("WEA_ON", true).commit();
        data.setPlantData16(1, 0, true);
        open();
        // The global user slot is the widget id from the intent, and slot six holds the growth of
        // 4000 that TestGarden planted.
        assertEquals(widget, gs.getUserSlot());
        assertEquals(4000, gs.readSlotSix());
        assertEquals(999, gs.readSlotSixteen()); // 0 is out of 111..999
        assertEquals(1, gs.playerRank);
        assertFalse(prefs.getBoolean("WEA_ON", true)); // weather is turned off on every open
        assertEquals(text(R.string.dialog_manual_animation_off), dialogText());
        // The flag is stored once the dialog is shown, so the manual appears on a single open
        // only.
        assertTrue(prefs.getBoolean("ANIMATION_MANUAL", false));
    }

    @Test
    public void loadingWaitEndsWithoutAnAd() throws Exception {
        // Clearing ad-free makes the open show the loading progress dialog and wait for an ad.
        data.setUserData37(0);
        open();
        assertTrue(activity.progressDialog.isShowing());
        await(() -> !activity.progressDialog.isShowing());
        // With no ad, the ad layout ends up 280 px down the 480-high screen.
        assertEquals(280, ((FrameLayout.LayoutParams) activity.adLayout.getLayoutParams()).topMargin);
    }

    @Test
    public void noticeOpensItsAddress() throws Exception {
        // The notice entry holds the address and the message separated by '|'.
        server.put("notice http://notice.example/today|Spring is here");
        // A notice count of 1 makes the menu fetch and show the notice on open.
        prefs.edit().putInt("NOTICE_CNT", 1).commit();
        open();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Spring is here", dialogText());
        dialogOk();
        // OK on the notice dialog starts a view intent for the notice's address.
        assertEquals("http://notice.example/today", next().getDataString());
    }

    @Test
    public void giftsAreCreditedAndListed() throws Exception {
        // Creates user "tester" on the stub server for this device's phone and device ids, so the
        // gift queued below is found for this account.
        new AccountRegister(app, app.getPackageName(), GlobalState.storeName()).registerAccount();
        assertEquals(1, new UserLoader().createUser(gs.getPhoneNumberEnc(), gs.getDeviceIdEnc(), "tester", ""));
        server.put("gift tester|1|20|300");
        prefs.edit().putInt("PRESENT_CNT", 1).commit();
        open();
        await(() -> ShadowDialog.getLatestDialog() != null);
        // The gift lists 20 gold seeds, and readScore(true) goes from the 50 set by setUserData4
        // to 70.
        assertTrue(dialogText().contains(text(R.string.text_gold_seed) + " : 20"));
        assertEquals(70, gs.readScore(true));
    }

    @Test
    public void recommendationPromptCountsAndShares() {
        // Counter 0 makes the menu open with the recommendation prompt showing.
        prefs.edit().putInt("GUIDE_RECOMMENDATION", 0).commit();
        open();
        dialogOk();
        // OK raises the counter to 1 and starts a chooser; its wrapped send intent carries the
        // store link.
        assertEquals(1, prefs.getInt("GUIDE_RECOMMENDATION", 0));
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void gardenMoleManualAndFreeGoldOpenTheirScreens() {
        open();
        // Each tap sits on one button of the 800x480 layout: garden at top centre, mole game
        // bottom left, manual top left, free gold in the middle row; each start is consumed with
        // next().
        tap(350, 80);
        assertEquals(GameMainActivity.class.getName(), next().getComponent().getClassName());
        controller.pause().resume(); // back from the garden: the menu takes touches again
        tap(100, 400);
        assertEquals(MoleActivity.class.getName(), next().getComponent().getClassName());
        controller.pause().resume();
        tap(40, 30);
        Intent manual = next();
        assertEquals(StartActivity.class.getName(), manual.getComponent().getClassName());
        assertTrue(manual.getBooleanExtra("FROM_GAME", false));
        controller.pause().resume();
        tap(285, 270);
        assertEquals(TapjoyActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void snakeIsLockedUntilUnlocked() {
        open();
        // While locked, the snake button only shows a dialog and starts nothing.
        tap(300, 400);
        assertEquals(text(R.string.snake_locked), dialogText());
        assertNull(next());
        // setUserNumber(1, 1) stores the unlock; the menu is destroyed and reopened so a new
        // activity reads it.
        data.setUserNumber(1, 1);
        controller.pause().stop().destroy();
        open();
        tap(300, 400);
        assertEquals(SnakeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void sleepTogglesAndIsStored() {
        open();
        // The sleep button flips SLEEP_MODE and reports the new state in a custom toast view, read
        // here as a TextView.
        tap(50, 270);
        assertTrue(prefs.getBoolean("SLEEP_MODE", false));
        assertEquals(text(R.string.msg_sleep_on), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        tap(50, 270);
        assertFalse(prefs.getBoolean("SLEEP_MODE", true));
        assertEquals(text(R.string.msg_sleep_off), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void eachSettingToggleIsSavedUnderItsOwnKey() {
        open();
        tap(110, 36); // the drawn centre of SETTING (60x60 at 80,6) opens the panel, not the manual
        assertNull(next());
        // Keys and centre points line up by index: two rows of four toggle buttons inside the
        // settings panel.
        String[] keys = { "BGM_ON", "SND_ON", "VIB_ON", "ALARM_ON", "BAT_ON", "ANI_ON", "DIA_ON", "STOP_ACTIVITY_VISIBLE" };
        float[][] at = { { 304, 314 }, { 367, 314 }, { 427, 314 }, { 487, 314 }, { 304, 379 }, { 367, 379 }, { 427, 379 }, { 487, 379 } };
        for (int i = 0; i < keys.length; i++) {
            // Each tap turns its own key off, while keys not yet tapped still read true, the
            // default given here. For i = 2, BGM_ON, SND_ON and VIB_ON read false and the other
            // five true.
            tap(at[i][0], at[i][1]);
            for (int k = 0; k < keys.length; k++)
                assertEquals(keys[k], k > i, prefs.getBoolean(keys[k], true));
        }
        tap(304, 379); // battery on again asks for the battery type
        // Confirming the battery-type dialog stores type 1 and leaves BAT_ON on.
        dialogOk();
        assertEquals(1, prefs.getInt("BAT_TYPE", 0));
        assertTrue(prefs.getBoolean("BAT_ON", false));
        tap(100, 100); // outside the panel: it closes
        // The sleep button answering again shows the closed panel no longer takes the touch.
        tap(50, 270);
        assertTrue(prefs.getBoolean("SLEEP_MODE", false));
    }

    @Test
    public void saveSendsUserAndPlantsToTheServer() throws Exception {
        // An account and user are created first so the saved data can be loaded back for the same
        // phone and device ids.
        new AccountRegister(app, app.getPackageName(), GlobalState.storeName()).registerAccount();
        new UserLoader().createUser(gs.getPhoneNumberEnc(), gs.getDeviceIdEnc(), "tester", "");
        open();
        tap(170, 270);
        // dialogText returns "" while the progress dialog is up, so this waits for the final
        // message.
        await(() -> text(R.string.message_save_complete).equals(dialogText()));
        assertFalse(activity.progressDialog.isShowing());
        UserLoader back = new UserLoader();
        assertTrue(back.load(gs.getPhoneNumberEnc(), gs.getDeviceIdEnc(), "", ""));
        // Field 2 of the loaded user info carries the 50 gold set in setUp, and the one planted
        // plant was uploaded.
        assertEquals("50", back.getUserInfo()[2]);
        assertEquals(1, back.getPlantCount());
    }

    @Test
    public void saveReportsAFailedPlantUpload() throws Exception {
        // A second server answers "0" to savePlants.php and "1" to every other path, so only the
        // plant upload is refused.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", ex -> {
            byte[] reply = (ex.getRequestURI().getPath().endsWith("savePlants.php") ? "0" : "1").getBytes();
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        refusing.start();
        WebClient.server = "http://127.0.0.1:" + refusing.getAddress().getPort();
        open();
        tap(170, 270);
        // Even with the plant upload refused, the save still ends with the complete message.
        await(() -> text(R.string.message_save_complete).equals(dialogText()));
        refusing.stop(0);
        // The network message is in the dialog shown just before that final one.
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        assertEquals(text(R.string.message_network_connect_fail),
                ((TextView) shown.get(shown.size() - 2).findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void ratingOpensTheMarketPage() {
        open();
        // The rating button asks first; OK opens the market details page for this package.
        tap(515, 270);
        dialogOk();
        assertEquals("market://details?id=" + app.getPackageName(), next().getDataString());
    }

    @Test
    public void moreAppsQnaAndRecommendation() {
        open();
        // More apps opens with MARKET_TYPE 3; QnA then opens a mail intent, and recommend shows
        // the prompt whose OK starts a chooser.
        tap(630, 270);
        Intent more = next();
        assertEquals(MoreListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(3, more.getIntExtra("MARKET_TYPE", 0));
        tap(740, 270);
        assertEquals("mailto:qna@support.example", next().getDataString());
        tap(400, 270);
        dialogOk();
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        // GUIDE_RECOMMENDATION, 2 from setUp, is still 2 after sharing from the button.
        assertEquals(2, prefs.getInt("GUIDE_RECOMMENDATION", 0));
    }

    @Test
    public void plantAsksThenConfiguresTheFirstPlant() {
        open();
        // The top-right plant button first warns that only one can grow; OK opens the configure
        // screen for this widget.
        tap(720, 30);
        assertEquals(text(R.string.dialog_only_one_ppu_can_grow), dialogText());
        dialogOk();
        Intent configure = next();
        assertEquals(ConfigureActivity.class.getName(), configure.getComponent().getClassName());
        assertEquals(widget, configure.getIntExtra("WIDGET_ID", 0));
    }

    @Test
    public void backClosesSettingsThenLeavesWithDamageApplied() {
        open();
        // Opens the settings panel so the first back press has something to close.
        tap(110, 36);
        view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        // A value of 3 is stored in the widget's field 15 before leaving; after the second back it
        // reads "0" and gs.sorted is set.
        data.setPlantData15(widget, 3, false);
        view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertTrue(gs.sorted);
        assertEquals("0", data.getPlantData15(widget, false));
    }

    @Test
    public void volumeKeysStepTheMusicStream() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Music volume starts at 14; onKeyDown takes a null event for the volume keys.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 14, 0);
        open();
        view.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null);
        view.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null);
        assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        view.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        assertEquals(14, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void leavingStartsTheGardenService() {
        open();
        // finish followed by pause starts the garden service, read from the application's shadow.
        activity.finish();
        controller.pause();
        assertEquals(GardenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
