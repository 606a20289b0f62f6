/*
 * Dialog button handler that dismisses the dialog it was clicked in and leaves the activity and
 * its fields unchanged.
 */
package toast.sweetgarden;

import android.content.DialogInterface;

class CloseDialogQuaternaryListener implements DialogInterface.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	CloseDialogQuaternaryListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {


		dialog.dismiss();
	}

}
