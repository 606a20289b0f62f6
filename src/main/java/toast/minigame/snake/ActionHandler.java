/*
 * Turns integer messages from SnakeActivity.sendMessage into UI work on the thread whose looper it
 * was created on, which is the onCreate thread. Codes -1, 0, 1 and 2 swap the ad container's
 * layout parameters. Codes 33330020 and 33330030 show the control help dialogs that MainMenuScreen
 * asks for, and 123 asks the user to confirm exit. Each dialog button gets a listener that holds
 * this handler, so it can reach the activity through it.
 */
package toast.minigame.snake;

import android.os.Handler;
import android.os.Message;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;

import ts.util.dialog.DialogBuilder;
import ts.util.dialog.MessageDialog;

class ActionHandler extends Handler {

	final SnakeActivity activity;

	ActionHandler(final SnakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// Ads exist only when getUserData37() returns 0, the same test onCreate uses before it
			// creates adLayout, so this guard keeps a null adLayout from being touched.
			if (DataManager.getInstance().getUserData37() == 0) {
				activity.adLayout.setLayoutParams(activity.bottomLayout);
			}
			break;
		case 1:
			if (DataManager.getInstance().getUserData37() == 0) {
				activity.adLayout.setLayoutParams(activity.dragLayout);
			}
			break;
		case 2:
			if (DataManager.getInstance().getUserData37() == 0) {
				activity.adLayout.setLayoutParams(activity.touchLayout);
			}
			break;
		case -1:
			if (DataManager.getInstance().getUserData37() == 0) {
				activity.adLayout.setLayoutParams(activity.defaultLayout);
			}
			break;
		case 33330020:
			DialogBuilder dialogBuilder = new DialogBuilder(activity.context);
			dialogBuilder.setTitle(R.string.app_name).setMessageRes(R.string.snake_control_drag).setPositiveButton(R.string.ok, new DragHelpDismissListener(this));
			MessageDialog.showBuilt(dialogBuilder);
			break;
		case 33330030:
			dialogBuilder = new DialogBuilder(activity.context);
			dialogBuilder.setTitle(R.string.app_name).setMessageRes(R.string.snake_control_touch).setPositiveButton(R.string.ok, new TouchHelpDismissListener(this));
			MessageDialog.showBuilt(dialogBuilder);
			break;
		case 123:
			dialogBuilder = new DialogBuilder(activity.context);
			dialogBuilder.setTitle(R.string.app_name).setMessageRes(R.string.exit_message).setPositiveButton(R.string.ok, new ExitClickListener(this)).setNegativeButton(R.string.cancel, new CancelClickListener(this));
			MessageDialog.showBuilt(dialogBuilder);
			break;

		}

	}
}
