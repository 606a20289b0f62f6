/*
 * Dialog button handler whose click dismisses the dialog it came from, without touching the
 * activity or its state.
 */
package toast.sweetgarden;

import android.content.DialogInterface;

class CloseDialogOctonaryListener implements DialogInterface.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	CloseDialogOctonaryListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {


		dialog.dismiss();
	}

}
