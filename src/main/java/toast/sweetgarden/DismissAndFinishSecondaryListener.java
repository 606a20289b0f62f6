/*
 * Dialog button handler that dismisses the clicked dialog before finishing StartActivity, so one
 * click closes both dialog and screen.
 */
package toast.sweetgarden;

import android.content.DialogInterface;

class DismissAndFinishSecondaryListener implements DialogInterface.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	DismissAndFinishSecondaryListener(StartActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
