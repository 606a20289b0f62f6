/*
 * Shows a centered toast built from two localized strings with the message's what value between
 * them.
 */
package toast.minigame.mole;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

import toast.sweetgarden.R;

import app.game.GlobalState;

import ts.util.dialog.ToastHelper;

class MessageHandler extends Handler {

	final MoleActivity activity;
	
	MessageHandler(MoleActivity atm) {
		activity = atm;
	}
	@Override
	public void handleMessage(Message msg) {
		// msg.what carries the amount, so what = 3 gives the seed text, then 3, then the getting
		// text, separated by spaces.
		ToastHelper.showToastAt(Gravity.CENTER,
				GlobalState.getGlobalInstance().getAppContext(),
				activity.getLocalizedString(R.string.text_silver_seed)
				+ " " + msg.what
				+ " " + activity.getLocalizedString(R.string.getting_silver_seed));
	}

}
