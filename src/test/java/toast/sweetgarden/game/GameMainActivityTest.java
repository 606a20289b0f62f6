/*
 * Robolectric tests of the garden screen. Each test seeds a user and a plant with plant(), then
 * reaches the garden through open(), which sets up the StartGameActivity menu and then
 * GameMainActivity. No real render thread runs; frames() repeats the view's per-frame updates and
 * drawGame() on a bitmap, so animations, coins and tool effects only advance when a test calls it.
 * Touches go straight to onTouchEvent, and results are read from GlobalState, DataManager, dialogs
 * and the plant frames under the root view. Private state is reached by reflection. The network
 * tests start their own GameServer and stop it in finally.
 */
package toast.sweetgarden.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import stubserver.GameServer;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import toast.sweet.garden.GardenService;
import toast.sweetgarden.R;
import toast.sweetgarden.TestGarden;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.ui.GameActor;
import ts.util.web.UserLoader;
import ts.util.web.WebClient;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameMainActivityTest {

    static GlobalState gs() {
        return GlobalState.getGlobalInstance();
    }

    static DataManager data() {
        return DataManager.getInstance();
    }

    /** A user past the guides with 40000 of each tool, and a healthy plant on a widget. */
    static int plant() throws Exception {
        // Robolectric's ShadowMediaPlayer needs media info for any source it is given; every
        // source gets a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A fixed ANDROID_ID is set before the plant and user are created, so every run sees the
        // same device id.
        Settings.Secure.putString(TestGarden.app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");
        int id = TestGarden.plant(WidgetGame_1x1.class, 5000);
        data().setUserData9(40000);
        data().setUserData10(40000);
        data().setUserData11(40000);
        data().setUserData12(40000);
        // firstGuideLeadsToCleaning sets data3 back to 0 to bring the first guide back.
        data().setUserData3(600);
        // damageWhileAwayIsNoticed reads this 9000 back as slot seven: 9000 − 300 = 8700.
        data().setPlantData7(1, 9000, true);
        return id;
    }

    /** The menu screen for the widget, then the garden it opens, with its buttons slid in. */
    static GameMainView open(int widgetId) {
        // Only the menu activity's setup is needed before the garden is built; its controller is
        // dropped.
        Robolectric.buildActivity(StartGameActivity.class, new Intent().putExtra("WIDGET_ID", widgetId)).setup();
        GameMainView v = Robolectric.buildActivity(GameMainActivity.class).setup().get().gameView;
        // The 30 frames let the buttons slide into place before any tap is aimed at them.
        frames(v, 30);
        return v;
    }

    /** What the render thread does per frame, drawn into a bitmap. */
    static void frames(GameMainView v, int n) {
        // 800x480 matches the w800dp-h480dp mdpi qualifiers, where one dp is one pixel, so tap
        // coordinates are screen pixels.
        Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < n; i++) {
            // The steps run in a fixed order: input focus and item positions, the four tool modes,
            // coins, the HUD widgets, then drawing. Idling the looper last runs whatever the frame
            // posted.
            v.toggleFocusedButton();
            v.resetItemsPosition();
            v.updateWaterMode();
            v.updateInsectMode();
            v.updateWeedMode();
            v.updateDustMode();
            v.updateCoins();
            v.statusBarButton.update(0);
            v.pauseButton.update(0);
            v.menuButton.update(0);
            v.settingsPanel.update(0);
            v.networkPanel.update(0);
            v.guidePopup.update(0);
            // A fresh Canvas over the same bitmap is set before every drawGame() call.
            v.canvas = new Canvas(screen);
            v.drawGame();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A device with a user on the stand-in server. */
    static void user(String tel, String serial, String nick, String recommender) throws Exception {
        WebClient c = new WebClient();
        c.addParam("telNo", tel);
        c.addParam("serialNo", serial);
        c.fetch("http://server.example/game/registerAccount.php");
        // createUser must return 1 for the user to exist on the server that later tests read back.
        assertEquals(1, new UserLoader().createUser(tel, serial, nick, recommender));
    }

    /** Runs the main looper until done holds, for at most 5 s. */
    static void await(java.util.function.BooleanSupplier done) throws Exception {
        // Allows at most 50 rounds of 100 ms. The final assertion fails the test if the condition
        // never held.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Clicks OK on the latest window dialog. */
    static void ok() {
        // The latest window dialog must have a positiveButton, or findViewById returns null and
        // the click throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(GameMainView v, int action, float x, float y) {
        // Calls onTouchEvent directly, skipping view dispatch.
        v.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(GameMainView v, float x, float y) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_UP, x, y);
    }

    /** The centre of an actor's first touch circle, or of its first box. */
    static float[] centre(Object actor) {
        // Actors with touch circles in getPanels use the first circle's centre. Otherwise the
        // first RectBoundary in getButtons is taken, and its midpoint is used. For a 60x72 box at
        // (509, 405), that midpoint is (539, 441).
        ArrayList circles = ((GameActor) actor).getPanels();
        if (circles.size() > 0) {
            CircleBoundary c = (CircleBoundary) circles.get(0);
            return new float[] { c.getCenterX(), c.getCenterY() };
        }
        RectBoundary r = (RectBoundary) ((GameActor) actor).getButtons().get(0);
        return new float[] { (r.left + r.right) / 2, (r.top + r.bottom) / 2 };
    }

    static ArrayList dialogs(GameMainView v) throws Exception {
        Field f = GameMainView.class.getDeclaredField("dialogs");
        f.setAccessible(true);
        return (ArrayList) f.get(v);
    }

    /** Which of the four plant frames shows: 0..3, or -1. */
    static int face() {
        // Children 2..5 of the root view are the four plant frames. The first visible one gives
        // its index, for example child 3 → 1.
        ViewGroup root = (ViewGroup) gs().getRootView();
        for (int i = 0; i < 4; i++)
            if (root.getChildAt(2 + i).getVisibility() == View.VISIBLE)
                return i;
        return -1;
    }

    @Test
    public void tapShowsFaceThenMood() throws Exception {
        GameMainView v = open(plant());
        assertEquals(0, face());
        // A tap on the plant changes slot five and shows frame 2. Frame 0 comes back after 1.5 s
        // of looper time.
        tap(v, 400, 340);
        assertEquals(4667, gs().readSlotFive());
        assertEquals(2, face());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(0, face());
    }

    @Test
    public void strokeShowsFaceAndPleases() throws Exception {
        GameMainView v = open(plant());
        touch(v, MotionEvent.ACTION_DOWN, 350, 300);
        // A 10 px move while pressed counts as a stroke and shows frame 1. Two frames later slot
        // five holds 5200.
        touch(v, MotionEvent.ACTION_MOVE, 360, 310);
        assertEquals(1, face());
        frames(v, 2);
        assertEquals(5200, gs().readSlotFive());
    }

    @Test
    public void wateringGradesComboAndPaysCoin() throws Exception {
        GameMainView v = open(plant());
        tap(v, 539, 441); // the drawn centre of WATER (60x72 at 509,405), beside the name bar
        assertEquals(9990020, gs().stage);
        // ratioInt is set after the tool is chosen and before pouring begins.
        gs().ratioInt = 9000;
        touch(v, MotionEvent.ACTION_DOWN, 100, 300);
        frames(v, 2);
        touch(v, MotionEvent.ACTION_UP, 100, 300);
        // Water is used while the touch is held over the two frames.
        assertTrue(gs().readCountG() < 40000);
        frames(v, 100);
        assertTrue(gs().readSlotFour() > 5000);
        assertEquals(1, gs().readComboCount());
        assertEquals(1, v.getCoinArray().size());
        float[] c = centre(v.getCoinArray().get(0));
        tap(v, c[0], c[1]);
        frames(v, 100);
        // The coin's value lies in a range, so silver is checked against a range rather than one
        // value.
        assertTrue(gs().getSilver(true) >= 20 && gs().getSilver(true) <= 29);
    }

    @Test
    public void wateringHeldLowKeepsDrawingAsDropsAreReused() throws Exception {
        GameMainView v = open(plant());
        tap(v, 530, 410);
        touch(v, MotionEvent.ACTION_DOWN, 100, 280);
        frames(v, 150); // 50 drops respawned over and over, some in their splash
        touch(v, MotionEvent.ACTION_UP, 100, 280);
        assertTrue(gs().readCountG() < 40000);
    }

    @Test
    public void sprayKillsInsectForCoin() throws Exception {
        int id = plant();
        // One insect is stored on the plant before open, so the garden spawns it.
        data().setPlantData9(1, 1, true);
        GameMainView v = open(id);
        tap(v, 600, 410);
        assertEquals(9990030, gs().stage);
        float[] c = centre(v.getInsectArray().get(0));
        touch(v, MotionEvent.ACTION_DOWN, c[0], c[1]);
        // The insect moves, so the touch follows its current centre each frame, for up to 300
        // frames, until the spray has killed it.
        for (int i = 0; i < 300 && v.getInsectArray().size() > 0; i++) {
            c = centre(v.getInsectArray().get(0));
            touch(v, MotionEvent.ACTION_MOVE, c[0], c[1]);
            frames(v, 1);
        }
        assertEquals(0, v.getInsectArray().size());
        assertEquals(0, gs().readSlotNine());
        assertEquals(5013, gs().readSlotFive());
        assertTrue(gs().readCountI() < 40000);
        assertEquals(1, v.getCoinArray().size());
    }

    @Test
    public void scissorsCutWeedForCoin() throws Exception {
        int id = plant();
        data().setPlantData10(1, 1, true);
        GameMainView v = open(id);
        tap(v, 670, 410);
        assertEquals(9990040, gs().stage);
        // Each round swipes 140 px across the first weed's centre, for up to 30 rounds, until no
        // weed is left.
        for (int i = 0; i < 30 && v.getWeedArray().size() > 0; i++) {
            float[] c = centre(v.getWeedArray().get(0));
            // With one weed on the plant, the final state is no weeds, slot ten at 0, and one coin
            // dropped.
            touch(v, MotionEvent.ACTION_DOWN, c[0] - 70, c[1]);
            touch(v, MotionEvent.ACTION_MOVE, c[0] + 70, c[1]);
            touch(v, MotionEvent.ACTION_UP, c[0] + 70, c[1]);
            frames(v, 10);
        }
        assertEquals(0, v.getWeedArray().size());
        assertEquals(0, gs().readSlotTen());
        assertEquals(5003, gs().readSlotFive());
        assertTrue(gs().readCountK() < 40000);
        assertEquals(1, v.getCoinArray().size());
    }

    @Test
    public void ragCleansAndDropsCoin() throws Exception {
        GameMainView v = open(plant());
        tap(v, 740, 410);
        assertEquals(9990050, gs().stage);
        touch(v, MotionEvent.ACTION_DOWN, 400, 300);
        touch(v, MotionEvent.ACTION_MOVE, 400, 300);
        // The second move, 60 px right and 50 px down, is the wipe. It lifts slot eight to 9200
        // and uses 40000 − 39600 = 400 of the rag count.
        touch(v, MotionEvent.ACTION_MOVE, 460, 350);
        frames(v, 1);
        assertEquals(9200, gs().readSlotEight());
        assertEquals(39600, gs().readCountM());
        assertEquals(5003, gs().readSlotFive());
        assertEquals(1, v.getCoinArray().size());
    }

    @Test
    public void buyPanelSpendsSilverOrShowsShortOfGold() throws Exception {
        int id = plant();
        data().setUserData5(500);
        GameMainView v = open(id);
        tap(v, 530, 410);
        frames(v, 30);
        // (730, 140) opens the buy panel of the selected tool, and (300, 340) confirms the in-view
        // dialog.
        tap(v, 730, 140);
        frames(v, 30);
        tap(v, 740, 240);
        tap(v, 300, 340);
        // 500 − 300 = 200 silver bought 10000 more, which is why the count is 50000.
        assertEquals(300, gs().getSilver(true));
        assertEquals(50000, gs().readCountG());
        tap(v, 730, 140);
        frames(v, 30);
        // The second item cannot be afforded, so the count stays at 50000 and a dialog is pushed
        // onto the in-view stack.
        tap(v, 740, 370);
        tap(v, 300, 340);
        assertEquals(50000, gs().readCountG());
        assertEquals(5939010, ((GameActor) dialogs(v).get(0)).getId());
    }

    @Test
    public void hopeHarvestCoinsAreCollectedIntoGoldAndSilver() throws Exception {
        int id = plant();
        data().setUserData7(10000);
        // Slot six at 7500 with data7 at 10000 sets up the harvest that (740, 150) triggers,
        // emptying the hope value into coins.
        data().setPlantData6(1, 7500, true);
        GameMainView v = open(id);
        tap(v, 740, 150);
        assertEquals(0, gs().getHopeValue(true));
        // The coin list is copied, so coins that a tap removes do not disturb the iteration.
        for (Object coin : new ArrayList(v.getCoinArray())) {
            float[] c = centre(coin);
            tap(v, c[0], c[1]);
        }
        // 200 frames let the collected coins finish their flight and be credited.
        frames(v, 200);
        assertEquals(0, v.getCoinArray().size());
        assertTrue(gs().getGold(true) > 0 && gs().getSilver(true) > 0);
    }

    @Test
    public void chartOpensOverHiddenAdAndClosesOnOutsideTap() throws Exception {
        GameMainView v = open(plant());
        tap(v, 100, 400);
        assertEquals(9990070, gs().stage);
        // The chart hides the notice view while it is open. A tap outside the chart returns the
        // stage to the garden.
        assertEquals(View.GONE, v.activity.noticeView.getVisibility());
        tap(v, 400, 300);
        assertEquals(9990010, gs().stage);
    }

    @Test
    public void shopCashItemStaysUnpaidGoldItemIsBoughtBackgroundUsed() throws Exception {
        int id = plant();
        data().setUserData4(100);
        // setPlantField(1, 1) is set before open, and the background is applied at the end of this
        // test.
        data().setPlantField(1, 1);
        GameMainView v = open(id);
        tap(v, 180, 400);
        assertEquals(9990100, gs().stage);
        frames(v, 40);
        // The shop tabs sit at x 60: y 160 for cash items, y 265 for gold items and y 105 for
        // backgrounds.
        tap(v, 60, 160);
        tap(v, 180, 140);
        tap(v, 650, 300);
        tap(v, 300, 340);
        shadowOf(Looper.getMainLooper()).idle();
        // The cash item is not paid for here, so the gold stays at 100.
        assertTrue(GameFlags.isEnabled());
        assertEquals(100, gs().getGold(true));
        tap(v, 60, 265);
        tap(v, 200, 140);
        tap(v, 650, 300);
        tap(v, 300, 340);
        // The gold item costs 30, so 100 − 30 = 70.
        assertEquals(70, gs().getGold(true));
        tap(v, 60, 105);
        frames(v, 10);
        // Applying the background stores the rank index in data13 and returns the stage to the
        // garden.
        tap(v, 400, 360);
        assertEquals("" + gs().getRankIndex(), data().getUserData13());
        assertEquals(9990010, gs().stage);
        // One second of looper time lets the new pot image fade in before the id is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(data().getWidgetImageIds()[2], v.activity.potImageId); // faded in
    }

    @Test
    public void volumeKeysStepTheMusicStream() throws Exception {
        AudioManager audio = (AudioManager) TestGarden.app().getSystemService(Context.AUDIO_SERVICE);
        // The stream starts at 14. The second up press stays at 15, so the volume stops at 15 and
        // one down press returns it to 14.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 14, 0);
        GameMainView v = open(plant());
        v.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        v.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        v.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(14, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void changedUserRowFailsTheTotalPlantCheck() throws Exception {
        int id = plant();
        android.database.sqlite.SQLiteDatabase db = TestGarden.app().openOrCreateDatabase("user.db", 0, null);
        // Copying data16 into data4 makes the stored row fail the total-plant check.
        db.execSQL("UPDATE user SET data4 = data16");
        db.close();
        GameMainActivity a = open(id).activity;
        String fail = TestGarden.app().getString(R.string.message_fail_to_check_total_plant);
        // Other dialogs may be shown too, so the failure dialog is found by its message text and
        // not by order.
        ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.message) instanceof TextView t
                && t.getText().toString().equals(fail)).findFirst().get().findViewById(R.id.positiveButton).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void boughtPotIsSwappedIntoThePlantFrames() throws Exception {
        int id = plant();
        data().setUserData4(100);
        data().setPlantData17(1, "9000000000", true);
        GameMainView v = open(id);
        tap(v, 180, 400);
        frames(v, 40);
        // In the pot tab, (290, 140) is the second pot and (650, 300) then (300, 340) buys it.
        tap(v, 60, 215); // pots
        tap(v, 290, 140); // wood_brown, the shop's second pot
        tap(v, 650, 300);
        tap(v, 300, 340);
        assertEquals(toast.sweetgarden.R.drawable.pot_wood_brown_r, data().getPotImageIds(id, false)[0]);
        // Frame 0 is root child 2, and its first child is the pot ImageView. assertSame checks
        // that it shows the exact Bitmap instance that BitmapManager holds for the new pot id.
        ImageView pot = (ImageView) ((ViewGroup) ((ViewGroup) gs().getRootView()).getChildAt(2)).getChildAt(0);
        assertSame(BitmapManager.getInstance().getBitmap(data().getPotImageIds(id, false)[0], false),
                ((BitmapDrawable) pot.getDrawable()).getBitmap());
    }

    @Test
    public void settingToggleIsSaved() throws Exception {
        GameMainView v = open(plant());
        // (30, 400) opens settings and (487, 314) is the alarm toggle. ALARM_ON defaults to true,
        // so reading false shows it was written.
        tap(v, 30, 400);
        assertEquals(9990090, gs().stage);
        frames(v, 40);
        tap(v, 487, 314);
        assertFalse(TestGarden.app().getSharedPreferences("SETTING", 0).getBoolean("ALARM_ON", true));
        assertTrue(TestGarden.app().getSharedPreferences("SETTING", 0).getBoolean("SND_ON", false)); // the others kept
        // (700, 100) closes the panel and returns to the garden stage.
        tap(v, 700, 100);
        assertEquals(9990010, gs().stage);
    }

    /** textX of the garden's name panel as drawn, after checking it is where centerText puts it. */
    static float nameX(GameMainView v) throws Exception {
        // The private list of HUD buttons is searched for its NamePanel.
        Field b = GameMainView.class.getDeclaredField("buttons");
        b.setAccessible(true);
        for (Object o : (ArrayList) b.get(v))
            if (o instanceof toast.sweetgarden.game.hud.NamePanel) {
                Field x = o.getClass().getDeclaredField("textX");
                x.setAccessible(true);
                float drawn = x.getFloat(o);
                // centerText is run again and must leave textX unchanged, which shows the drawn
                // position is already centred.
                java.lang.reflect.Method centre = o.getClass().getDeclaredMethod("centerText");
                centre.setAccessible(true);
                centre.invoke(o);
                assertEquals(x.getFloat(o), drawn, 0.01f);
                return drawn;
            }
        throw new AssertionError("no name panel");
    }

    @Test
    public void nameIsCentredOnEveryGardenVisit() throws Exception {
        int id = plant();
        GameMainView first = open(id);
        float x = nameX(first);
        // The first activity is finished before the second open, so each visit measures its own
        // panel.
        first.activity.finish();
        assertEquals(x, nameX(open(id)), 0.01f);
        assertTrue(x > 0);
    }

    @Test
    public void namingCostsGold() throws Exception {
        int id = plant();
        data().setUserData4(15);
        GameMainView v = open(id);
        // (400, 450) is the name bar. Naming is confirmed at (300, 340), and child 1 of the name
        // bar submits the text.
        tap(v, 400, 450);
        tap(v, 300, 340);
        assertEquals(View.VISIBLE, v.activity.nameBar.getVisibility());
        v.activity.nameEdit.setText("Rosa");
        v.activity.nameBar.getChildAt(1).performClick();
        assertEquals("Rosa", gs().getPlayerName());
        // 15 − 5 = 10 gold for the rename.
        assertEquals(5, gs().getGold(true));
        assertEquals(View.GONE, v.activity.nameBar.getVisibility());
        // The private progressDialog is read by reflection, so the test can wait until the
        // rename's save thread has reported back.
        Field f = GameMainActivity.class.getDeclaredField("progressDialog");
        f.setAccessible(true);
        android.app.Dialog saving = (android.app.Dialog) f.get(v.activity);
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> !saving.isShowing()); // the rename's save thread has reported back
    }

    @Test
    public void firstGuideLeadsToCleaning() throws Exception {
        int id = plant();
        data().setUserData3(0);
        GameMainView v = open(id);
        // While the first guide is shown, the water key leaves the stage unchanged and the rag key
        // is accepted.
        tap(v, 530, 410);
        assertEquals(9990010, gs().stage);
        tap(v, 740, 410);
        assertEquals(9990050, gs().stage);
    }

    @Test
    public void manualButtonTogglesManualMode() throws Exception {
        GameMainView v = open(plant());
        // (60, 40) turns manual mode on. Back turns it off without leaving the garden.
        tap(v, 60, 40);
        assertTrue(gs().isManualMode());
        v.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(gs().isManualMode());
        assertEquals(9990010, gs().stage);
    }

    @Test
    public void menuKeyCapturesScreen() throws Exception {
        GameMainView v = open(plant());
        // Menu opens a confirmation. After OK, 92 frames let the capture finish and hand exactly
        // one file to the media scanner.
        v.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        ok();
        frames(v, 92);
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
    }

    @Test
    public void completedPlantIsGraded() throws Exception {
        int id = plant();
        // Slot six at 7643 with data16 at 152 makes the plant complete on open. Grading raises
        // slot six by one and sets the alternate score to 2.
        data().setPlantData6(1, 7643, true);
        data().setPlantData16(1, 152, true);
        open(id);
        assertEquals(7644, gs().readSlotSix());
        assertEquals(2, gs().readScoreAlt(true));
    }

    @Test
    public void deadPlantIsResurrectedForGold() throws Exception {
        int id = plant();
        data().setUserData4(50);
        // A negative slot six makes the garden offer resurrection on open.
        data().setPlantData6(1, -100, true);
        GameMainActivity a = open(id).activity;
        ok();
        // 50 − 30 = 20. Resurrection resets slot six to 0 and slot seven to 10000, and the next OK
        // closes the garden.
        assertEquals(20, gs().getGold(true));
        assertEquals(0, gs().readSlotSix());
        assertEquals(10000, gs().readSlotSeven());
        ok();
        assertTrue(a.isFinishing());
    }

    @Test
    public void resurrectionShortOfGoldSaysSoAndChangesNothing() throws Exception {
        int id = plant();
        data().setUserData4(10); // the price is 30
        data().setPlantData6(1, -100, true);
        open(id);
        ok();
        assertEquals(10, gs().getGold(true));
        // The refused resurrection leaves both gold and slot six as they were.
        assertEquals(-100, gs().readSlotSix());
        assertEquals(TestGarden.app().getString(R.string.coin_need_gold_seed),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void backWithInsectsAsksThenLeavesSavingThem() throws Exception {
        int id = plant();
        data().setPlantData9(1, 2, true);
        GameMainView v = open(id);
        GameMainActivity a = v.activity;
        // Back with insects present asks for confirmation in an in-view dialog, and (300, 340)
        // accepts it.
        v.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        tap(v, 300, 340);
        assertTrue(a.isFinishing());
        // onPause is called directly so the leave path saves the insects and starts GardenService.
        a.onPause();
        assertEquals("200", data().getPlantData15(id, false));
        assertEquals(2, gs().getPlantList().size());
        assertEquals(GardenService.class.getName(), shadowOf(TestGarden.app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void damageWhileAwayIsNoticed() throws Exception {
        int id = plant();
        // Damage of 300 is recorded before open, so slot seven reads 9000 − 300 = 8700 and a
        // notice dialog is pushed.
        data().setPlantData15(id, 300, false);
        GameMainView v = open(id);
        assertEquals(8700, gs().readSlotSeven());
        assertEquals(5939030, ((GameActor) dialogs(v).get(0)).getId());
    }

    @Test
    public void networkSaveUploadsUserAndPlant() throws Exception {
        // Each network test starts its own server and restores nothing else, so stop() in finally
        // is the only cleanup.
        GameServer server = GameServer.start(0);
        WebClient.server = "http://127.0.0.1:" + server.port();
        try {
            int id = plant();
            user(gs().getPhoneNumberEnc(), gs().getDeviceIdEnc(), "tester", "");
            data().setUserData4(7);
            GameMainView v = open(id);
            // (260, 400) opens the network panel, (370, 320) is its save button and (300, 340)
            // confirms.
            tap(v, 260, 400);
            frames(v, 40);
            tap(v, 370, 320);
            tap(v, 300, 340);
            UserLoader saved = new UserLoader();
            // The upload runs off the main thread, so the server copy is polled until the user
            // loads with one plant.
            await(() -> saved.load(gs().getPhoneNumberEnc(), gs().getDeviceIdEnc(), gs().getPhoneNumber(), gs().getDeviceId())
                    && saved.getPlantCount() == 1);
            // Index 2 of the user row is data4, set to 7 above.
            assertEquals("7", saved.getUserInfo()[2]);
        } finally {
            server.stop();
        }
    }

    @Test
    public void eventPageFromMenuShowsWinnerMailButton() throws Exception {
        GameServer server = GameServer.start(0);
        WebClient.server = "http://127.0.0.1:" + server.port();
        try {
            int id = plant();
            user(gs().getPhoneNumberEnc(), gs().getDeviceIdEnc(), "tester", "");
            // The second user names tester as recommender, which the event page shows as tester's
            // ticket.
            user("other", "other", "rose", "tester");
            StartGameActivity start = Robolectric.buildActivity(StartGameActivity.class, new Intent().putExtra("WIDGET_ID", id)).setup().get();
            ViewGroup content = (ViewGroup) start.findViewById(android.R.id.content);
            ((StartGameView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).handleAction(14400780);
            shadowOf(Looper.getMainLooper()).idle();
            // The page intent started by the menu is used to build EventActivity.
            Intent page = shadowOf(start).getNextStartedActivity();
            EventActivity a = Robolectric.buildActivity(EventActivity.class, page).setup().get();
            await(() -> a.ticketText.getText().length() > 0);
            assertEquals("'tester'", a.ticketText.getText().toString());
            // The ticket button's text ends with the one recommendation.
            assertTrue(a.ticketButton.getText().toString().endsWith("1"));
            assertEquals(View.VISIBLE, a.sendMailButton.getVisibility());
            // With checkActivities on, Robolectric throws ActivityNotFoundException if the started
            // intent resolves to no activity, so this click also checks that the mail intent
            // resolves.
            shadowOf(a.getApplication()).checkActivities(true);
            a.sendMailButton.performClick();
        } finally {
            server.stop();
        }
    }
}
