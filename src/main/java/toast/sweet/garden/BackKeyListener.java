/*
 * Back key on the loading dialog marks the activity as exiting, which ends the DismissWaitTask
 * wait loop, and finishes it.
 */
package toast.sweet.garden;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
	BackKeyListener(final NotificationActivity activity) {
		this.activity = activity;
	}

	final NotificationActivity activity;

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (activity.loadingDialog.isShowing()) {
				activity.exiting = true;
				activity.finish();
			}
		}
		// Never consumes the key, so the dialog still handles it too.
		return false;
	}

}
