/*
 * Credits a gold seed reward whose amount arrives as msg.what. It clears pendingAmount, adds the
 * amount through addUserData4 and shows a dialog with the amount. It then dismisses the activity's
 * progress dialog.
 */
package toast.sweetgarden.game;

import android.os.Handler;
import android.os.Message;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import ts.util.dialog.DialogBuilder;
import ts.util.dialog.MessageDialog;

class GoldRewardHandler extends Handler {
	final TapjoyActivity activity;

	GoldRewardHandler(TapjoyActivity tapjoyActivity) {
		this.activity = tapjoyActivity;
	}

	public void handleMessage(Message msg) {
		// The amount travels in msg.what, so a message with what 0 credits nothing but still shows
		// the dialog.
		int reward = msg.what;
		activity.pendingAmount = 0;
		DataManager.getInstance().addUserData4(reward);
		String label = activity.context.getResources().getString(R.string.text_gold_seed);
		String messagePrefix = activity.context.getResources().getString(R.string.toast_message_got_gold_seed);
		DialogBuilder dialog = new DialogBuilder(activity.context);
		// The text reads amount, label and message, joined by single spaces, for example 30
		// followed by the gold seed label and the got message.
		dialog.setTitle(R.string.app_name).setMessage(new StringBuilder(String.valueOf(reward)).append(" ").append(label).append(" ").append(messagePrefix).toString())
				.setPositiveButton(R.string.ok, new GoldRewardDismissListener(this));
		MessageDialog.showBuilt(dialog);
		activity.progressDialog.dismiss();
	}
}
