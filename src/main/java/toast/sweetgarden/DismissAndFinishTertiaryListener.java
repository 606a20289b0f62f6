/*
 * Dialog button handler: a click dismisses the dialog first, then calls finish on StartActivity to
 * end the whole screen.
 */
package toast.sweetgarden;

import android.content.DialogInterface;

class DismissAndFinishTertiaryListener implements DialogInterface.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	DismissAndFinishTertiaryListener(StartActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
