/*
 * Shows a validate_date_over toast once the current time passes a fixed expiry date.
 */
package weather.util;

import android.content.Context;

import java.util.GregorianCalendar;

import toast.sweetgarden.R;
import ts.util.dialog.ToastHelper;

public class DateValidator {
    public boolean checkExpiry(Context context) {
        GregorianCalendar now = new GregorianCalendar();
        // Months are zero-based and the calendar is lenient, so month 12 rolls over to January 28
        // of year 3013.
        GregorianCalendar expiry = new GregorianCalendar(3012, 12, 28);
        boolean after = now.after(expiry);
        if (after) {
            ToastHelper.showShortToast(context, R.string.validate_date_over);
        }
        return false;
    }
}
