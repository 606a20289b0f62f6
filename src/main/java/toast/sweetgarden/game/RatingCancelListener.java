/*
 * Cancel button of the rating dialog; it only closes the dialog.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class RatingCancelListener implements DialogInterface.OnClickListener {
	final GameMessageHandler messageHandler;

	RatingCancelListener(GameMessageHandler handler) {
		this.messageHandler = handler;
	}

	public void onClick(DialogInterface dialog, int i) {
		dialog.dismiss();
	}
}
