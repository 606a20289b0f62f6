/*
 * Tests the home-screen widget providers through broadcasts. A turn, unlock, boot or widget
 * deletion is sent to the application, and the main looper is idled so the providers update the
 * views ShadowAppWidgetManager keeps. Tests then read those views back as drawable ids or tap them
 * to see which activity starts. Time-based tests store a start time in the user row and advance
 * the Robolectric clock before the turn, then inspect the plant row and the notification the turn
 * left.
 */
package toast.sweetgarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static toast.sweetgarden.TestGarden.app;
import static toast.sweetgarden.TestGarden.image;
import static toast.sweetgarden.TestGarden.widgets;

import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import toast.sweet.garden.GardenService;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.configure.ConfigureActivity;
import toast.sweetgarden.game.StartGameActivity;

@RunWith(RobolectricTestRunner.class)
public class WidgetGameTest {

    static void doTurn() {
        app().sendBroadcast(new Intent("ACTION_DO_TURN"));
        // Idling lets the providers finish the turn before the caller reads views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the widget and returns the activity intent it started. */
    static Intent tap(int widgetId) {
        widgets().getViewFor(widgetId).findViewById(R.id.widget_animation_Layout).performClick();
        // getNextStartedActivity returns null when the tap started nothing, and the callers'
        // asserts then fail on it.
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void unboundWidgetOpensConfigure() throws Exception {
        TestGarden.reset();
        // The widget exists but no plant is bound to it, so a tap opens ConfigureActivity carrying
        // the widget id.
        int id = widgets().createWidget(WidgetGame_2x2.class, R.layout.empty_widget);
        doTurn();
        Intent open = tap(id);
        assertEquals(ConfigureActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getIntExtra("WIDGET_ID", 0));
    }

    @Test
    public void boundWidgetShowsPlantAndOpensGame() throws Exception {
        int id = TestGarden.plant(WidgetGame_1x1.class, 1000);
        doTurn();
        assertEquals(R.drawable.widget_bg_field_1, image(id, R.id.widget_view_background_1));
        assertEquals(R.drawable.pot_normal_brown_r, image(id, R.id.widget_view_pot_real));
        assertEquals(R.drawable.p001_g4_stem_tulipared, image(id, R.id.widget_view_plant_stem));
        assertEquals(R.drawable.empty_image, image(id, R.id.widget_view_battery_left));
        assertEquals(R.drawable.widget_icon_water, image(id, R.id.widget_view_weather));
        Intent open = tap(id);
        assertEquals(StartGameActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getIntExtra("WIDGET_ID", 0));
    }

    @Test
    public void unlockDrawsWidgetsAndStartsServiceAsBootDoes() throws Exception {
        int id = TestGarden.plant(WidgetGame_1x1.class, 5000);
        // Unlocking both redraws the widgets and starts GardenService. The started-service list is
        // cleared before the boot broadcast so only the boot's own start can be seen.
        app().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.pot_normal_brown_r, image(id, R.id.widget_view_pot_real));
        assertEquals(GardenService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        shadowOf(app()).clearStartedServices();
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GardenService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void deleteUnbindsPlant() throws Exception {
        int id = TestGarden.plant(WidgetGame_1x1.class, 5000);
        // setClass makes the deletion broadcast explicit to WidgetGame_1x1, the provider that owns
        // the widget, with the deleted widget's id as extra.
        app().sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(app(), WidgetGame_1x1.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, DataManager.getInstance().getPlantIdList().length);
        // Deleting the only bound widget leaves no plant ids and stops the service.
        assertEquals(GardenService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void turnAfterTimeChangesPlantAndNotifies() throws Exception {
        int id = TestGarden.plant(WidgetGame_2x2.class, 1000);
        // Storing the current elapsedRealtime in user field 15 and then advancing the clock 30
        // minutes leaves the turn 30 minutes to catch up on.
        DataManager.getInstance().setUserData15(SystemClock.elapsedRealtime());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30));
        doTurn();
        String[] row = DataManager.getInstance().loadPlant2(id, false);
        assertEquals("0", row[4]);
        assertTrue(Integer.parseInt(row[6]) > 4000);
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals(R.drawable.notification_water, n.getSmallIcon().getResId());
        assertEquals(id, shadowOf(n.contentIntent).getSavedIntent().getIntExtra("WIDGET_ID", 0));
    }

    @Test
    public void plantThatDiesDuringCatchUpStaysDead() throws Exception {
        int id = TestGarden.plant(WidgetGame_2x2.class, 0);
        DataManager dm = DataManager.getInstance();
        // Starting from water 0 with fields 7, 9 and 10 at 10, a 31-minute catch-up must end with
        // field 6 below zero and field 7 at "0", so the plant stays dead.
        dm.setPlantData7(id, 10, false);
        dm.setPlantData9(id, 10, false);
        dm.setPlantData10(id, 10, false);
        dm.setUserData15(SystemClock.elapsedRealtime());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        doTurn();
        String[] row = dm.loadPlant2(id, false);
        assertTrue(Integer.parseInt(row[6]) < 0);
        assertEquals("0", row[7]);
    }
}
