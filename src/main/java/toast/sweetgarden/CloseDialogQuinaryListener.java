/*
 * Dialog button handler: a click dismisses the clicked dialog and nothing else, so the activity
 * keeps running as before.
 */
package toast.sweetgarden;

import android.content.DialogInterface;

class CloseDialogQuinaryListener implements DialogInterface.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	CloseDialogQuinaryListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {


		dialog.dismiss();
	}

}
