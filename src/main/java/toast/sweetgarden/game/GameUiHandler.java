/*
 * Runs the loading sequence and ad layout on the UI thread. Code 0 shows the ad container and
 * starts LoadingWaitRunnable on a new thread; that runnable later sends 123455 to settingsHandler
 * and dismisses the progress dialog. Code -1 shows the progress dialog, and 20000 and 10000 show
 * and hide the ad container. Code 123455 moves the ads down.
 */
package toast.sweetgarden.game;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import toast.sweetgarden.account.DataManager;

/**
 * Drives the loading dialog and the ad container; most branches act only while getUserData37()
 * is 0.
 */
class GameUiHandler extends Handler {
	final StartGameView gameView;

	GameUiHandler(StartGameView view) {
		this.gameView = view;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (msg.what == -1) {
			if (DataManager.getInstance().getUserData37() == 0 && (gameView.activity.progressDialog != null)) {
				gameView.activity.progressDialog.show();
			}
		} else if (msg.what == 0) {
			if (DataManager.getInstance().getUserData37() == 0) {
				gameView.activity.adLayout.setVisibility(View.VISIBLE);
				// The wait runs on its own thread, so this handler's looper stays free while
				// LoadingWaitRunnable polls.
				Thread thread = new Thread(new LoadingWaitRunnable(this));
				thread.start();
			}
		} else if (msg.what == 20000) {
			if (DataManager.getInstance().getUserData37() == 0) {
				gameView.activity.adLayout.setVisibility(View.VISIBLE);
			}
		} else if (msg.what == 10000) {
			if (DataManager.getInstance().getUserData37() == 0) {
				gameView.activity.adLayout.setVisibility(View.GONE);
			}
		} else if (msg.what == 123455 && Integer.parseInt(DataManager.getInstance().getUserData3()) > 11) {
			FrameLayout.LayoutParams layoutParams;
			// Full width, wrapped height, aligned left; only the top margin changes.
			layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
			// Moves the ad container down by 280 density-scaled units once the value exceeds 11.
			layoutParams.setMargins(0, (int) gameView.scaleByDensity(280), 0, 0);
			gameView.activity.adLayout.setLayoutParams(layoutParams);
		}
	}
}
