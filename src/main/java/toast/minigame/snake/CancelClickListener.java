/*
 * Negative-button listener for the exit dialog: it only closes the dialog, so the game carries on
 * unchanged.
 */
package toast.minigame.snake;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final ActionHandler handler;

	CancelClickListener(final ActionHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
