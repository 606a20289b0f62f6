/*
 * Dialog button handler whose only action is dismissing the clicked dialog; the activity and its
 * fields stay as they were.
 */
package toast.sweetgarden;

import android.content.DialogInterface;

class CloseDialogSecondaryListener implements DialogInterface.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	CloseDialogSecondaryListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {


		dialog.dismiss();
	}

}
