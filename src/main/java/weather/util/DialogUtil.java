package weather.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a plain message dialog with an OK button that only dismisses it.
 */
public class DialogUtil {
	public static void show(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, new DismissClickListener()).show();
	}
}
