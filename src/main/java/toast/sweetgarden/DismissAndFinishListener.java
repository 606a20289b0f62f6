/*
 * Dialog button handler that first dismisses the clicked dialog and then finishes the owning
 * StartActivity, closing the whole screen.
 */
package toast.sweetgarden;

import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	DismissAndFinishListener(StartActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
