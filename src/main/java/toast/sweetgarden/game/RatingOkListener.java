/*
 * OK button of the rating dialog: it posts 14400760, which opens the store page, then dismisses.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class RatingOkListener implements DialogInterface.OnClickListener {
	final GameMessageHandler messageHandler;

	RatingOkListener(GameMessageHandler handler) {
		this.messageHandler = handler;
	}

	public void onClick(DialogInterface dialog, int i) {
		messageHandler.mainView.uiHandler.sendEmptyMessage(14400760);
		dialog.dismiss();
	}
}
