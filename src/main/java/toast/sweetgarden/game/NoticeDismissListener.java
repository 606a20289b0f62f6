/*
 * Cancel button of the notice dialog; it only closes the dialog.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class NoticeDismissListener implements DialogInterface.OnClickListener {
	final GameMessageHandler messageHandler;

	NoticeDismissListener(GameMessageHandler handler) {
		this.messageHandler = handler;
	}

	public void onClick(DialogInterface dialog, int i) {
		dialog.dismiss();
	}
}
