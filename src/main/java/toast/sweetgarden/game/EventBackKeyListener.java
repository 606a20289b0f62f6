/*
 * Key listener for the progress dialog that EventWinnerTask shows; a back press finishes
 * EventActivity, and no key is ever reported as consumed.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;
import android.view.KeyEvent;

class EventBackKeyListener implements DialogInterface.OnKeyListener {
	final EventWinnerTask task;

	EventBackKeyListener(EventWinnerTask winnerTask) {
		this.task = winnerTask;
	}

	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		boolean result = false;
		// Key code 4 is KeyEvent.KEYCODE_BACK.
		if (keyCode == 4) {
			task.activity.finish();
		}
		return result;
	}
}
