/*
 * OK-button listener for the touch-control help dialog; it only closes the dialog, because the
 * control mode was saved before the dialog was requested.
 */
package toast.minigame.snake;

import android.content.DialogInterface;

class TouchHelpDismissListener implements DialogInterface.OnClickListener {
	final ActionHandler handler;

	TouchHelpDismissListener(final ActionHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
