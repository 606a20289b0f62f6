/*
 * Dialog button handler that closes the clicked dialog by dismissing it and leaves the activity
 * running as it was.
 */
package toast.sweetgarden;

import android.content.DialogInterface;

class CloseDialogSenaryListener implements DialogInterface.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	CloseDialogSenaryListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {


		dialog.dismiss();
	}

}
