/*
 * Key listener that returns false for every key, so the dialog's own key handling, including back,
 * still applies.
 */
package toast.sweetgarden.game;

import android.content.DialogInterface;
import android.view.KeyEvent;

class TapjoyBackKeyListener implements DialogInterface.OnKeyListener {
	final TapjoyActivity activity;

	TapjoyBackKeyListener(TapjoyActivity tapjoyActivity) {
		this.activity = tapjoyActivity;
	}

	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return false;
	}
}
