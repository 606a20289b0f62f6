/*
 * OK-button listener for the exit dialog: it hands mode 1 to the current screen's setMode, then
 * closes the dialog.
 */
package toast.minigame.snake;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
	final ActionHandler handler;

	ExitClickListener(final ActionHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.activity.getCurrentScreen().setMode(1);
		dialog.dismiss();
	}
}
