/*
 * Closes the locked-content dialog and does nothing else.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class LockedDismissListener implements DialogInterface.OnClickListener {
	final GameMessageHandler messageHandler;

	LockedDismissListener(GameMessageHandler handler) {
		this.messageHandler = handler;
	}

	public void onClick(DialogInterface dialog, int i) {
		dialog.dismiss();
	}
}
