/*
 * Robolectric tests that drive MoleView frame by frame on an 800x480 landscape mdpi screen with
 * native graphics. setUp gives every media player a fixed duration and plants a 1x1 game widget,
 * making it the user slot so the round writes to that widget's plant data. It then builds the
 * activity and points the view's canvas at an offscreen bitmap, so drawing works without a
 * surface. Helpers call update and drawAll directly and send bare touch-down events. Counters are
 * read and set by index through getCounter and setCounterValue.
 */
package toast.minigame.mole;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import app.game.GlobalState;
import app.input.RectBoundary;
import toast.minigame.mole.effects.Mole;
import toast.sweetgarden.TestGarden;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.account.DataManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoleActivityTest {
    MoleActivity activity;
    MoleView view;
    int widget;

    @Before
    public void setUp() throws Exception {
        // MediaInfo(1000, 0) gives each source a 1000 ms duration and no preparation delay;
        // without a provider the shadow player rejects data sources it does not know.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        widget = TestGarden.plant(WidgetGame_1x1.class, 5000);
        GlobalState.getGlobalInstance().setUserSlotInt(widget);
        activity = Robolectric.buildActivity(MoleActivity.class).setup().get();
        view = activity.moleView;
        view.canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
    }

    /**
     * Each frame is one update followed by one draw, so waits in these tests are counted in frames
     * rather than time.
     */
    void frames(int n) {
        for (int i = 0; i < n; i++) {
            view.update();
            view.drawAll();
        }
    }

    void tap(float x, float y) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** Intro, then START (design 308,180) and the ten pressed frames. */
    void startRound() {
        // 60 frames bring up START, 320,195 falls inside the button drawn at 308,180, and 11
        // frames let the press finish and the timer start.
        frames(60);
        tap(320, 195);
        frames(11);
    }

    /** Spawns a mole of the type and taps its body with the hammer until a hit lands, keeping HP at hp. */
    void whack(int type, int hp) throws Exception {
        // The private mole list is read by reflection and its element at index 29 is reused on
        // every try.
        Field field = MoleView.class.getDeclaredField("moles");
        field.setAccessible(true);
        Mole mole = (Mole) ((ArrayList<?>) field.get(view)).get(29);
        int combo = view.getCounter(1);
        frames(300); // the intro's moles sink first
        // Retries, up to 400 times, until counter 1 differs from the value taken before, which
        // marks that a hit landed.
        for (int i = 0; i < 400 && view.getCounter(1) == combo; i++) {
            mole.spawn(type, null);
            frames(1);
            // HP is pinned after each spawn frame so the retries cannot run the timer down and
            // later HP checks start from a known value.
            view.setCounterValue(3, hp);
            // Touching 50 right of and 20 below the body centre puts that centre at (-50, -20)
            // from the touch, inside the hammer's box.
            RectBoundary body = (RectBoundary) mole.getButtons().get(0);
            // The hammer's box spans (-94..-9, -65..19) around the touch.
            tap((body.left + body.right) / 2 + 50, (body.top + body.bottom) / 2 + 20);
        }
    }

    @Test
    public void startButtonStartsTheRoundAndTheAdWaitEnds() throws Exception {
        assertFalse(view.showingStart);
        frames(60);
        assertTrue(view.showingStart);
        assertFalse(view.timerRunning);
        tap(320, 195);
        frames(11);
        assertTrue(view.timerRunning);
        assertEquals(10000, view.getGameDataHP());
        assertEquals(1, view.getCounter(5));
        // The wait is polled up to 200 times, 50 ms apart (10 s in all), idling the main looper
        // each time so work posted back from other threads runs.
        assertTrue(activity.progressDialog.isShowing());
        for (int i = 0; i < 200 && activity.progressDialog.isShowing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void hitsScoreAndTheDirtyMoleWeedsThePlant() throws Exception {
        startRound();
        int weeds = Integer.parseInt(DataManager.getInstance().getPlantData11(widget, false));
        // A type-3 hit from full HP must add 475 to counter 6, 1 to counter 2 and 10 to the
        // widget's plant data 11.
        whack(3, 10000);
        assertEquals(475, view.getCounter(6));
        assertEquals(1, view.getCounter(2));
        assertEquals(weeds + 10, Integer.parseInt(DataManager.getInstance().getPlantData11(widget, false)));
        // A black mole takes three hits; the first pays its 750 bonus time.
        whack(2, 5000);
        assertEquals(5750, view.getGameDataHP());
        assertEquals(475, view.getCounter(6));
    }

    @Test
    public void levelsRiseWithTime() throws Exception {
        startRound();
        // With lastUpdate at 24000 and tickInterval at 1, the started logic thread is expected to
        // raise counter 5 from 1 to 5 and set tickInterval to 600.
        view.lastUpdate = 24000;
        view.tickInterval = 1;
        MoleLogicThread logic = new MoleLogicThread(view);
        logic.start();
        for (int i = 0; i < 100 && view.getCounter(5) == 1; i++) {
            SystemClock.sleep(10); // the logic thread reads the emulated clock
            Thread.sleep(10);
        }
        // Flagging the view destroyed lets the logic thread's loop end before the join, which
        // waits at most 2 s.
        view.destroyed = true;
        logic.join(2000);
        assertEquals(5, view.getCounter(5));
        assertEquals(600, view.tickInterval);
    }

    @Test
    public void pauseResumeRestartAndMenu() {
        startRound();
        // A nonzero counter 6 makes the later reset to 0 by Restart visible.
        view.setCounterValue(6, 900);
        view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(view.timerRunning);
        tap(450, 335); // Resume
        frames(9);
        assertTrue(view.timerRunning);
        view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A tap outside the panel resumes the round just as Resume does.
        tap(700, 60); // outside the pause panel
        frames(9);
        assertTrue(view.timerRunning);
        view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        tap(385, 335); // Restart
        frames(11);
        assertTrue(view.timerRunning);
        assertEquals(0, view.getCounter(6));
        view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        tap(320, 335); // Menu
        frames(24);
        assertFalse(view.timerRunning);
        // Back from the menu finishes the activity.
        view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void volumeKeysStepTheMusicVolume() {
        AudioManager audio = (AudioManager) activity.getApplicationContext().getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        GlobalState.getGlobalInstance().pageIndex = 100; // not read yet
        // Each volume key moves the music stream by one step: 7 up to 8, then down twice to 6.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void gameOverPaysTheSilverAwardIntoTheGarden() {
        startRound();
        int silver = GlobalState.getGlobalInstance().readTimer(true);
        view.setCounterValue(6, 5000);
        view.setCounterValue(2, 20);
        // From the 10000 HP a round starts with, taking 10000 ends it; frames then run, up to 400,
        // until counters 6 and 7 add to 0 or less.
        view.reduceTime(10000);
        assertTrue(view.roundOver);
        for (int i = 0; i < 400 && view.getCounter(6) + view.getCounter(7) > 0; i++)
            frames(1);
        // Idling runs work posted during the drain, such as the toast, before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(silver + 7, GlobalState.getGlobalInstance().readTimer(true));
        assertTrue(ShadowToast.shownToastCount() > 0);
    }
}
