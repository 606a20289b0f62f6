/*
 * Handles the OK button of the one-plant dialog: it posts 14401100 to the view's uiHandler, then
 * dismisses the dialog.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class ConfigureOkListener implements DialogInterface.OnClickListener {
	final GameMessageHandler messageHandler;

	ConfigureOkListener(GameMessageHandler handler) {
		this.messageHandler = handler;
	}

	public void onClick(DialogInterface dialog, int i) {
		messageHandler.mainView.uiHandler.sendEmptyMessage(14401100);
		dialog.dismiss();
	}
}
