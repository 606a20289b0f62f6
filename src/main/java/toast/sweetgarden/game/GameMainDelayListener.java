/*
 * Handles the OK button of the plain notice dialog: it calls DelayUtil.delay for 1000 ms, then
 * dismisses the dialog.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;
import weather.util.DelayUtil;

class GameMainDelayListener implements DialogInterface.OnClickListener {
	final GameMessageHandler messageHandler;

	GameMainDelayListener(GameMessageHandler handler) {
		this.messageHandler = handler;
	}

	public void onClick(DialogInterface dialog, int i) {
		DelayUtil.delay("GameMainView", 1000L);
		dialog.dismiss();
	}
}
