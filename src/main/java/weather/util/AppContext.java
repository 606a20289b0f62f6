/*
 * Process-wide Context kept in a public static field, null until assigned.
 */
package weather.util;

import android.content.Context;

public class AppContext {
    public static Context context = null;
}
