/*
 * Dialog button handler that only dismisses the clicked dialog and changes nothing else on the
 * activity.
 */
package toast.sweetgarden;

import android.content.DialogInterface;

class CloseDialogNonaryListener implements DialogInterface.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	CloseDialogNonaryListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {


		dialog.dismiss();
	}

}
