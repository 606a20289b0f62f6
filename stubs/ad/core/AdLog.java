package ad.core;

import android.util.Log;

/** Stand-in for the Ad@m SDK's log. */
public final class AdLog {
    public static void error(String message) {
        Log.e("AdLog", message);
    }

    public static void info(String message) {
        Log.i("AdLog", message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
