/*
 * OK button of the animation-off dialog: it calls DelayUtil.delay for 3000 ms, then dismisses.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;
import weather.util.DelayUtil;

class StartGameDelayListener implements DialogInterface.OnClickListener {
	final GameMessageHandler messageHandler;

	StartGameDelayListener(GameMessageHandler handler) {
		this.messageHandler = handler;
	}

	public void onClick(DialogInterface dialog, int i) {
		DelayUtil.delay("StartGameView", 3000L);
		dialog.dismiss();
	}
}
