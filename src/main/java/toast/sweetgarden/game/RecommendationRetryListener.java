/*
 * OK button of the recommendation dialog: it posts 14401000 to open the share chooser, then
 * dismisses.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;

class RecommendationRetryListener implements DialogInterface.OnClickListener {
	final GameMessageHandler messageHandler;

	RecommendationRetryListener(GameMessageHandler handler) {
		this.messageHandler = handler;
	}

	public void onClick(DialogInterface dialog, int i) {
		messageHandler.mainView.uiHandler.sendEmptyMessage(14401000);
		dialog.dismiss();
	}
}
