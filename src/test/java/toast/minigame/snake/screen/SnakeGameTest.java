/*
 * Robolectric tests of the snake minigame on an 800x480 landscape mdpi screen. setUp plants a 1x1
 * game widget and selects it, readies the shared paints, and gives media players a fixed duration.
 * It then builds SnakeActivity and an offscreen ScaledCanvas. Candies are moved by reflection into
 * the controller's private SnakeGame fields so each step eats a chosen one. Results are read from
 * SnakeGame's and SnakeController's statics, the "SETTING" preferences, the widget's plant data
 * and the latest dialog.
 */
package toast.minigame.snake.screen;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import app.game.GlobalState;
import toast.minigame.snake.SnakeActivity;
import toast.minigame.snake.SnakeSetting;
import toast.minigame.snake.entity.SnakeController;
import toast.minigame.snake.entity.SnakeGame;
import toast.sweetgarden.R;
import toast.sweetgarden.TestGarden;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.account.DataManager;
import ts.core.graphics.ScaledCanvas;

/** The snake driven through the engine: touches and keys into the activity, frames by update and draw. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SnakeGameTest {
    SnakeActivity activity;
    ScaledCanvas canvas;
    int widget;

    @Before
    public void setUp() throws Exception {
        widget = TestGarden.plant(WidgetGame_1x1.class, 5000);
        GlobalState.getGlobalInstance().setUserSlotInt(widget);
        GlobalState.getGlobalInstance().initPaints(); // as the garden's menu does before it opens the snake
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(SnakeActivity.class).setup().get();
        canvas = new ScaledCanvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
    }

    /**
     * The same dt goes to update and draw of whichever screen is current, so a frame after a
     * screen change drives the new screen.
     */
    void frame(float dt) {
        activity.getCurrentScreen().update(dt);
        activity.getCurrentScreen().draw(canvas, dt);
    }

    void touch(int action, int x, int y) {
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Down and up go through the activity's dispatch, and a short frame follows so the screen's
     * update runs after them before any assertion.
     */
    void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        frame(0.01f);
    }

    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame(0.01f);
    }

    SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the tests expect the control choice and the scores in this file.
        return activity.getSharedPreferences("SETTING", 0);
    }

    SnakeGameScreen2 game() {
        return (SnakeGameScreen2) activity.getCurrentScreen();
    }

    /** Loading frame, START on the menu, then a tap leaves Ready. */
    void start() {
        frame(0.01f);
        tap(388, 210);
        tap(400, 240);
        assertEquals(GameState.Running, game().state);
    }

    /** Moves every candy to the bottom row, then the named one to a cell. */
    void put(String item, int x, int y) throws Exception {
        String[] items = { "jewel", "fasterItem", "slowerItem", "bonusItem", "confuseItem" };
        // The five candies go to row 9, columns 15 to 19, off the snake's path, before the named
        // one is placed.
        for (int i = 0; i < items.length; i++)
            place(items[i], 15 + i, 9);
        place(item, x, y);
    }

    void place(String item, int x, int y) throws Exception {
        Field field = SnakeGame.class.getDeclaredField(item);
        field.setAccessible(true);
        // The field belongs to SnakeGame but is read from the screen's controller, and x and y are
        // public int fields of the candy object.
        Object candy = field.get(game().controller);
        candy.getClass().getField("x").setInt(candy, x);
        candy.getClass().getField("y").setInt(candy, y);
    }

    /** One frame long enough for one step of the snake. */
    void step(String item, int x, int y) throws Exception {
        put(item, x, y);
        frame(1f);
    }

    int sickness() {
        return Integer.parseInt(DataManager.getInstance().getPlantData12(widget, false));
    }

    String dialogText() {
        // Idling first lets a dialog posted to the main looper show before its message view is
        // read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void menuShowsRankChoosesControlWithHelpAndBackLeaves() {
        frame(0.01f);
        assertTrue(activity.getCurrentScreen() instanceof MainMenuScreen);
        tap(388, 140); // rank
        // The first tap at 20,40 only closes the rank panel, so no control preference is written
        // until the second tap.
        tap(20, 40); // only hides the rank panel
        assertFalse(prefs().contains("SNAKE_DRAG_CONTROL"));
        tap(20, 40); // drag
        assertTrue(prefs().getBoolean("SNAKE_DRAG_CONTROL", false));
        assertEquals(activity.getString(R.string.snake_control_drag), dialogText());
        tap(115, 45); // touch
        assertFalse(SnakeSetting.getInstance().isDragControl());
        assertEquals(activity.getString(R.string.snake_control_touch), dialogText());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void touchPadSteersAndCandiesTakeEffect() throws Exception {
        start();
        int sick = sickness();
        // The snake is sent left from its start, so the candies at (4,6), (3,6), (2,6) and (1,6)
        // lie on its next four cells.
        tap(10, 330); // key 1: left
        step("jewel", 4, 6);
        // One jewel gives one timer tick and sets the effect time to 1000.
        assertEquals(1, SnakeGame.getTimerTicks());
        assertEquals(1000, SnakeGame.getEffectTime());
        step("fasterItem", 3, 6);
        assertEquals(2, SnakeController.speedLevel);
        // speedLevel reads 2 after the faster candy and 3 after the slower one, and the slower
        // candy adds 20 to plant data 12.
        step("slowerItem", 2, 6);
        assertEquals(3, SnakeController.speedLevel);
        assertEquals(sick + 20, sickness());
        step("confuseItem", 1, 6);
        // The confuse candy leaves 1290 as the effect time.
        assertEquals(1290, SnakeGame.getEffectTime());
        tap(130, 200); // key 2 turns down instead of up while dizzy
        step("jewel", 0, 7);
        assertEquals(2, SnakeGame.getTimerTicks());
    }

    @Test
    public void savedDragModeSteersByDragging() throws Exception {
        // The drag choice is committed before start() so the game uses drag control.
        prefs().edit().putBoolean("SNAKE_DRAG_CONTROL", true).commit();
        start();
        touch(MotionEvent.ACTION_DOWN, 400, 240);
        // A drag of 30 right and 10 down turns the snake right, so the jewel one cell right of its
        // start, at (6,6), is eaten.
        touch(MotionEvent.ACTION_MOVE, 430, 250); // 30 to the right
        frame(0.01f);
        step("jewel", 6, 6);
        assertEquals(1, SnakeGame.getTimerTicks());
    }

    @Test
    public void pauseResumeRestartAndMenu() throws Exception {
        start();
        // With no steering the snake's next cell is (5,5), so the first step eats the jewel there.
        step("jewel", 5, 5);
        back();
        assertEquals(GameState.Paused, game().state);
        tap(466, 355); // the drawn centre of RESUME (60x60 at 436,325)
        assertEquals(GameState.Running, game().state);
        // Resuming keeps the tick from before the pause, while restart below sets it back to 0.
        assertEquals(1, SnakeGame.getTimerTicks());
        back();
        tap(400, 355); // restart
        assertEquals(GameState.Running, game().state);
        assertEquals(0, SnakeGame.getTimerTicks());
        back();
        tap(335, 355); // menu
        assertTrue(activity.getCurrentScreen() instanceof MainMenuScreen);
    }

    @Test
    public void toxicCandyEndsTheGameSavesTheTopFiveAndPaysSilver() throws Exception {
        start();
        // Silver is read before the round; with integer division 1000 / 275 is 3 and 0.3 × 3 =
        // 0.9, so the expected gain of 4 drops the fraction.
        int silver = GlobalState.getGlobalInstance().readSilverBase(true);
        // Jewels at (5,5) down to (5,2) are eaten on four upward steps, then the bonus candy at
        // (5,1) ends the game.
        for (int i = 5; i > 1; i--)
            step("jewel", 5, i);
        step("bonusItem", 5, 1);
        assertEquals(GameState.GameOver, game().state);
        assertEquals(1000, SnakeGame.getEffectTime());
        // The round's 1000 lands in the second saved score slot and 200 in the fifth.
        assertEquals(1000, prefs().getLong("SNAKE_SCORE_2", 0));
        assertEquals(200, prefs().getLong("SNAKE_SCORE_5", 0));
        // silver = length 4 + 0.3 * (1000 / 275)
        assertEquals(silver + 4, GlobalState.getGlobalInstance().readSilverBase(true));
        // Idling runs the posted toast before it is counted.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.shownToastCount() > 0);
        tap(350, 340); // menu
        assertTrue(activity.getCurrentScreen() instanceof MainMenuScreen);
    }
}
