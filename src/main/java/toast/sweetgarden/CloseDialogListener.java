/*
 * Dialog button handler whose click just dismisses the dialog that was clicked, leaving the
 * activity untouched.
 */
package toast.sweetgarden;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	CloseDialogListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {


		dialog.dismiss();
	}

}
