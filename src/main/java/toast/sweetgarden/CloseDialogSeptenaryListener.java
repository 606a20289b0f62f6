/*
 * Dialog button handler whose click dismisses the originating dialog only, without finishing or
 * changing the activity at all.
 */
package toast.sweetgarden;

import android.content.DialogInterface;

class CloseDialogSeptenaryListener implements DialogInterface.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	CloseDialogSeptenaryListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {


		dialog.dismiss();
	}

}
