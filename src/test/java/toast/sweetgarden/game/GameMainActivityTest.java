package toast.sweetgarden.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import toast.sweetgarden.TestGarden;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.ui.GameActor;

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
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Settings.Secure.putString(TestGarden.app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");
        int id = TestGarden.plant(WidgetGame_1x1.class, 5000);
        data().setUserData9(40000);
        data().setUserData10(40000);
        data().setUserData11(40000);
        data().setUserData12(40000);
        data().setUserData3(600);
        data().setPlantData7(1, 9000, true);
        return id;
    }

    /** The menu screen for the widget, then the garden it opens, with its buttons slid in. */
    static GameMainView open(int widgetId) {
        Robolectric.buildActivity(StartGameActivity.class, new Intent().putExtra("WIDGET_ID", widgetId)).setup();
        GameMainView v = Robolectric.buildActivity(GameMainActivity.class).setup().get().gameView;
        frames(v, 30);
        return v;
    }

    /** What the render thread does per frame, drawn into a bitmap. */
    static void frames(GameMainView v, int n) {
        Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < n; i++) {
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
            v.canvas = new Canvas(screen);
            v.drawGame();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void touch(GameMainView v, int action, float x, float y) {
        v.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(GameMainView v, float x, float y) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_UP, x, y);
    }

    /** The centre of an actor's first touch circle, or of its first box. */
    static float[] centre(Object actor) {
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
        ViewGroup root = (ViewGroup) gs().getRootView();
        for (int i = 0; i < 4; i++)
            if (root.getChildAt(2 + i).getVisibility() == View.VISIBLE)
                return i;
        return -1;
    }

    @Test
    public void tapShowsFaceThenMood() throws Exception {
        GameMainView v = open(plant());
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
        touch(v, MotionEvent.ACTION_MOVE, 360, 310);
        assertEquals(1, face());
        frames(v, 2);
        assertEquals(5200, gs().readSlotFive());
    }

    @Test
    public void wateringGradesComboAndPaysCoin() throws Exception {
        GameMainView v = open(plant());
        tap(v, 530, 410);
        assertEquals(9990020, gs().stage);
        gs().ratioInt = 9000;
        touch(v, MotionEvent.ACTION_DOWN, 100, 300);
        frames(v, 2);
        touch(v, MotionEvent.ACTION_UP, 100, 300);
        assertTrue(gs().readCountG() < 40000);
        frames(v, 100);
        assertTrue(gs().readSlotFour() > 5000);
        assertEquals(1, gs().readCountD());
        assertEquals(1, v.getCoinArray().size());
        float[] c = centre(v.getCoinArray().get(0));
        tap(v, c[0], c[1]);
        frames(v, 100);
        assertTrue(gs().getSilver(true) >= 20 && gs().getSilver(true) <= 29);
    }

    @Test
    public void sprayKillsInsectForCoin() throws Exception {
        int id = plant();
        data().setPlantData9(1, 1, true);
        GameMainView v = open(id);
        tap(v, 600, 410);
        assertEquals(9990030, gs().stage);
        float[] c = centre(v.getInsectArray().get(0));
        touch(v, MotionEvent.ACTION_DOWN, c[0], c[1]);
        for (int i = 0; i < 300 && v.getInsectArray().size() > 0; i++) {
            c = centre(v.getInsectArray().get(0));
            touch(v, MotionEvent.ACTION_MOVE, c[0], c[1]);
            frames(v, 1);
        }
        assertEquals(0, v.getInsectArray().size());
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
        for (int i = 0; i < 30 && v.getWeedArray().size() > 0; i++) {
            float[] c = centre(v.getWeedArray().get(0));
            touch(v, MotionEvent.ACTION_DOWN, c[0] - 70, c[1]);
            touch(v, MotionEvent.ACTION_MOVE, c[0] + 70, c[1]);
            touch(v, MotionEvent.ACTION_UP, c[0] + 70, c[1]);
            frames(v, 10);
        }
        assertEquals(0, v.getWeedArray().size());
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
        tap(v, 730, 140);
        frames(v, 30);
        tap(v, 740, 240);
        tap(v, 300, 340);
        assertEquals(300, gs().getSilver(true));
        assertEquals(50000, gs().readCountG());
        tap(v, 730, 140);
        frames(v, 30);
        tap(v, 740, 370);
        tap(v, 300, 340);
        assertEquals(50000, gs().readCountG());
        assertEquals(5939010, ((GameActor) dialogs(v).get(0)).getId());
    }

    @Test
    public void hopeHarvestSpillsCoins() throws Exception {
        int id = plant();
        data().setUserData7(10000);
        GameMainView v = open(id);
        tap(v, 740, 150);
        assertEquals(0, gs().getHopeValue(true));
        assertTrue(v.getCoinArray().size() >= 15);
    }
}
