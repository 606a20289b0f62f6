/*
 * Dialog button handler that dismisses just the clicked dialog, leaving the activity, its views
 * and its fields untouched.
 */
package toast.sweetgarden;

import android.content.DialogInterface;

class CloseDialogTertiaryListener implements DialogInterface.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	CloseDialogTertiaryListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {


		dialog.dismiss();
	}

}
