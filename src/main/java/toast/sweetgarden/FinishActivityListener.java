/*
 * Dialog button handler that finishes the activity without dismissing the dialog first, unlike the
 * DismissAndFinish listeners.
 */
package toast.sweetgarden;

import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	FinishActivityListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {


		activity.finish();
	}

}
