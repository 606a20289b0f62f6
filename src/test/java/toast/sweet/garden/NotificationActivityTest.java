/*
 * Tests the notification's settings screen by feeding touch and key events into the activity and
 * then stepping the screen by hand. Each step is one update of 0.03 s, one draw into a bitmap the
 * size of the configured 480 by 800 screen, and an idle of the main looper so toasts, dialogs and
 * started activities appear. At mdpi one dp is one pixel, so tap coordinates are screen pixels.
 * setUp plants a tulip with water 5000 on a 1x1 widget and builds the activity.
 */
package toast.sweet.garden;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import app.game.SettingPreferences;
import toast.sweetgarden.R;
import toast.sweetgarden.TestGarden;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.StartGameActivity;
import ts.core.graphics.ScaledCanvas;

/** The settings screen of the notification, driven through the engine's touch and key input. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class NotificationActivityTest {
    NotificationActivity activity;
    NotificationScreen screen;
    int widget;

    @Before
    public void setUp() throws Exception {
        widget = TestGarden.plant(WidgetGame_1x1.class, 5000);
        DataManager.getInstance().setUserData37(1); // ad-free: no banner, no waiting dialog
        activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // The engine's current screen is cast to NotificationScreen so tests can read its text and
        // gauge fields directly.
        screen = (NotificationScreen) activity.getCurrentScreen();
    }

    void tap(int x, int y) {
        // A down and an up at the same point make one tap; frame() then gives the screen an update
        // and a draw to act on it.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        frame();
    }

    void frame() {
        screen.update(0.03f);
        screen.draw(new ScaledCanvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)), 0.03f);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eightTogglesAreSavedWithToastsAndBatteryAsksItsStyle() {
        String[] keys = { "SLEEP_MODE", "VIB_ON", "SND_ON", "BGM_ON", "ALARM_ON", "BAT_ON", "ANI_ON", "DIA_ON" };
        // Columns fall at x 60, 180, 300 and 420 and rows at y 150 and 225. So i = 5 taps (180,
        // 225), the BAT_ON toggle that is tapped again below.
        for (int i = 0; i < 8; i++)
            tap(60 + 120 * (i % 4), i < 4 ? 150 : 225);
        SharedPreferences prefs = activity.getSharedPreferences("SETTING", 0);
        // Each getBoolean default is the opposite of the expected value, so these asserts pass
        // only if every key was written: SLEEP_MODE as true, the other seven as false.
        assertTrue(prefs.getBoolean(keys[0], false));
        for (int i = 1; i < 8; i++)
            assertFalse(keys[i], prefs.getBoolean(keys[i], true));
        assertEquals(8, ShadowToast.shownToastCount());
        // Turning battery off shows no dialog. Turning it back on asks for the battery style, and
        // the positive button stores type 1 and closes the dialog.
        assertNull(ShadowDialog.getLatestDialog());
        tap(180, 225); // battery on again
        assertTrue(prefs.getBoolean("BAT_ON", false));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positiveButton).performClick();
        assertEquals(1, SettingPreferences.getInstance().getBatType());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsTheUserAndThePlantAndBackLeaves() {
        // The fields are read after one frame, since the screen fills them while it updates and
        // draws.
        frame();
        assertEquals(activity.getString(R.string.sweet_garden_id) + " " + DataManager.getInstance().getUserNote(), screen.idText);
        assertTrue(screen.statusText.endsWith("(" + activity.getString(R.string.p001_tulipa_red) + ")"));
        assertEquals(288, screen.waterGaugeRect.right); // water 5000 of 10000 over 384 units from 96
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // One update follows the key event before finishing is checked.
        screen.update(0.03f);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goToGardenOpensTheGameMenuForThePlant() {
        // (60, 700) lies near the bottom of the 800-pixel-high screen, where the garden button is
        // expected.
        tap(60, 700);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartGameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(widget, intent.getIntExtra("WIDGET_ID", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFreeUsersBannerThatNeverLoadsLeavesTheGardenButtonInPlace() {
        activity.finish();
        DataManager.getInstance().setUserData37(0); // no ad-free: the banner container sits at the bottom
        activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        screen = (NotificationScreen) activity.getCurrentScreen();
        frame();
        // Runs the previous test's body on the rebuilt activity, so the same tap at (60, 700) must
        // still reach the garden button with the banner container present.
        goToGardenOpensTheGameMenuForThePlant();
    }
}
