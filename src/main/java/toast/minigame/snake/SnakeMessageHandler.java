/*
 * Shows a centred toast made of two string resources with the message's what value between them;
 * for example, what 5 yields the first string, then 5, then the second string.
 */
package toast.minigame.snake;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

import toast.sweetgarden.R;

import app.game.GlobalState;
import ts.util.dialog.ToastHelper;

class SnakeMessageHandler extends Handler {
	final SnakeActivity activity;

	SnakeMessageHandler(final SnakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		ToastHelper.showToastAt(Gravity.CENTER, GlobalState.getGlobalInstance().getAppContext(), activity.getStringById(R.string.text_silver_seed) + " " + msg.what + " " + activity.getStringById(R.string.getting_silver_seed));
	}
}
