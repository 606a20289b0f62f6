/*
 * Shared setup for the Robolectric tests. reset rebuilds the app's singletons for the current
 * Application. It gives the device READ_PHONE_STATE, a phone number and an ANDROID_ID before
 * GlobalState loads phone info and DataManager initializes, so that order must stay. plant builds
 * on reset with one user row, one plant row and a new widget bound to the plant. widgets and image
 * read back what the widget providers drew.
 */
package toast.sweetgarden;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.game.GlobalState;
import toast.sweetgarden.account.DataManager;

/** Test fixture: fresh singletons for the new application, a user, and a plant on a widget. */
public class TestGarden {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static ShadowAppWidgetManager widgets() {
        return shadowOf(AppWidgetManager.getInstance(app()));
    }

    public static void reset() throws Exception {
        // Nulling the private static instance fields drops the objects made for an earlier test's
        // Application.
        for (Class<?> c : new Class<?>[] { DataManager.class, GlobalState.class }) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // The static refreshing flag of WidgetGame_1x1 also outlives a test, so it is cleared
        // here.
        WidgetGame_1x1.refreshing = false;
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf((android.telephony.TelephonyManager) app().getSystemService(android.content.Context.TELEPHONY_SERVICE))
                .setLine1Number("01055512345");
        android.provider.Settings.Secure.putString(app().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");
        GlobalState.getGlobalInstance().setAppContext(app());
        GlobalState.getGlobalInstance().loadPhoneInfo();
        DataManager.getInstance().initialize(app());
    }

    /** A user and a growing tulip (growth 4000) with the given water, on a new widget of provider. */
    public static int plant(Class<? extends AppWidgetProvider> provider, int water) throws Exception {
        // Starting with reset discards any earlier user, plant or widget binding.
        reset();
        String[] user = new String[40];
        Arrays.fill(user, "0");
        user[0] = "tester";
        user[14] = "1";
        DataManager.getInstance().insertUserRow(user);
        // The water argument fills the second field of the plant row; every other field is fixed.
        DataManager.getInstance().insertPlantRow(new String[] { "7010001", "" + water, "5000", "4000", "5000", "9000", "0",
                "0", "0", "0", "9000", "0", "0", "999", "9000000000", "-1", "", "Tulip", "1" });
        int id = widgets().createWidget(provider, R.layout.empty_widget);
        // Binds the new widget id to the plant so the providers draw the plant instead of offering
        // the configure screen.
        DataManager.getInstance().setPlantData18(1, id, true);
        return id;
    }

    /** The drawable resource an ImageView of a widget shows. */
    public static int image(int widgetId, int viewId) {
        // A missing view makes getDrawable throw NullPointerException, and a view that is not an
        // ImageView makes the cast throw.
        View view = widgets().getViewFor(widgetId).findViewById(viewId);
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }
}
