/*
 * Cancel button of the one-plant dialog; it only closes the dialog.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class OnlyOneDismissListener implements DialogInterface.OnClickListener {
	final GameMessageHandler messageHandler;

	OnlyOneDismissListener(GameMessageHandler handler) {
		this.messageHandler = handler;
	}

	public void onClick(DialogInterface dialog, int i) {
		dialog.dismiss();
	}
}
