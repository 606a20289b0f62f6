/*
 * Ends the activity when back is pressed while the progress dialog is showing.
 */
package toast.minigame.mole;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {

	final MoleActivity activity;
	
	BackKeyListener(MoleActivity atm) {
		activity = atm;
	}
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (activity.progressDialog.isShowing()) {
				activity.finish();
			}
		}
		// Returning false leaves the key unconsumed, so the dialog's own key handling still runs.
		return false;
	}

}
