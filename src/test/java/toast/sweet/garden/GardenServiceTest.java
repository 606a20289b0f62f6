/*
 * Drives GardenService under Robolectric. Each test plants a tulip on a widget through TestGarden
 * and starts the service. It then sends broadcasts and idles the main looper so the service's
 * receiver reacts before the asserts read widget views, shared preferences or scheduled alarms.
 * The weather test also points WebClient at a GameServer on a free loopback port and polls until
 * the background fetch reports success.
 */
package toast.sweet.garden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static toast.sweetgarden.TestGarden.app;
import static toast.sweetgarden.TestGarden.image;
import static toast.sweetgarden.TestGarden.widgets;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.PowerManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystemClock;

import stubserver.GameServer;
import toast.sweetgarden.R;
import toast.sweetgarden.TestGarden;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.WidgetGame_2x2;
import ts.util.web.WebClient;

@RunWith(RobolectricTestRunner.class)
public class GardenServiceTest {

    /** A drawn plant widget and a started GardenService, whose receiver now listens. */
    static int startGarden() throws Exception {
        int id = TestGarden.plant(WidgetGame_2x2.class, 5000);
        // create() followed by startCommand(0, 1) runs onCreate and one onStartCommand. The
        // foreground notification checked next must open NotificationActivity through its content
        // intent.
        GardenService service = Robolectric.buildService(GardenService.class).create().startCommand(0, 1).get();
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent).getSavedIntent().getComponent().getClassName());
        // The turn broadcast draws the widget, so later asserts compare against views the service
        // has already updated.
        send(new Intent("ACTION_DO_TURN"));
        return id;
    }

    static void send(Intent intent) {
        app().sendBroadcast(intent);
        // Idling the main looper runs the receivers the broadcast queued, so callers can assert as
        // soon as send returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenOffBlanksWidgetsAndScreenOnRedraws() throws Exception {
        int id = startGarden();
        // The shadow PowerManager is switched before each screen broadcast so it reports the same
        // state the intent announces.
        shadowOf((PowerManager) app().getSystemService(Context.POWER_SERVICE)).setIsScreenOn(false);
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        // A blanked widget no longer holds the pot view, so findViewById returns null until the
        // screen-on broadcast redraws it.
        assertNull(widgets().getViewFor(id).findViewById(R.id.widget_view_pot_real));
        shadowOf((PowerManager) app().getSystemService(Context.POWER_SERVICE)).setIsScreenOn(true);
        send(new Intent(Intent.ACTION_SCREEN_ON));
        assertEquals(R.drawable.pot_normal_brown_r, image(id, R.id.widget_view_pot_real));
    }

    @Test
    public void destroyedServiceIsRestartedByAlarm() throws Exception {
        TestGarden.plant(WidgetGame_2x2.class, 5000);
        // Destroying the service must leave an alarm behind; its 10000 ms interval is checked
        // before the alarm is fired by hand.
        Robolectric.buildService(GardenService.class).create().startCommand(0, 1).destroy();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(10000, alarm.interval);
        // Clearing the recorded starts means only a start caused by the alarm's PendingIntent can
        // satisfy the final assertion.
        shadowOf(app()).clearStartedServices();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GardenService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void batteryChangeShowsDigits() throws Exception {
        int id = startGarden();
        // With level 57 of scale 100 the stored ratio is 57, drawn as a 5 in the left digit and a
        // 7 in the right.
        send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57).putExtra("scale", 100));
        assertEquals(57, app().getSharedPreferences("SETTING", 0).getInt("BATTERY_RATIO", 0));
        assertEquals(R.drawable.bettry_5, image(id, R.id.widget_view_battery_left));
        assertEquals(R.drawable.bettry_7, image(id, R.id.widget_view_battery_right));
    }

    @Test
    public void weatherStoredForCity() throws Exception {
        // Port 0 lets the server pick any free port, and WebClient.server is then aimed at that
        // port.
        GameServer server = GameServer.start(0);
        WebClient.server = "http://127.0.0.1:" + server.port();
        // The served record names the city stored under CITY below; the asserts expect Dust, 50
        // and Fog to land in WEATHER_TODAY, TEMPERATURE and FORECAST_WEATHER.
        server.put("weather New Town|Dust|50|41|59|Fog");
        SharedPreferences settings = app().getSharedPreferences("SETTING", 0);
        settings.edit().putString("CITY", "New Town").commit();
        startGarden();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4));
        send(new Intent("ACTION_WEATHER_HANDLER"));
        // The fetch answers off the main thread, so this polls WEATHER_SUCCESS every 100 ms for
        // about 10 seconds; a timeout falls through to failing asserts.
        for (int i = 0; i < 100 && !settings.getBoolean("WEATHER_SUCCESS", false); i++)
            Thread.sleep(100);
        server.stop();
        assertEquals("Dust", settings.getString("WEATHER_TODAY", null));
        assertEquals(50, settings.getInt("TEMPERATURE", 0));
        assertEquals("Fog", settings.getString("FORECAST_WEATHER", null));
        assertEquals(R.drawable.weather_icon_dust, settings.getInt("WEATHER", 0));
    }
}
