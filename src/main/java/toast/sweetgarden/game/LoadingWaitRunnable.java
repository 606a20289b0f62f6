/*
 * Polls off the UI thread until loading is ready, then sends 123455 to settingsHandler and
 * dismisses the progress dialog.
 */
package toast.sweetgarden.game;

import weather.util.DelayUtil;

class LoadingWaitRunnable implements Runnable {
	final GameUiHandler handler;

	LoadingWaitRunnable(GameUiHandler uiHandler) {
		this.handler = uiHandler;
	}

	public void run() {
		// Wait up to 50 * 100 ms for loading, the gift check and the notice to finish.
		int waitCount = 0;
		do {
			// A back press ends the wait at once.
			if (handler.gameView.activity.backPressed) {
				break;
			}
			// All three must hold: some ad loaded, GiftCheckRunnable finished and
			// NoticeLoadRunnable finished.
			if (handler.gameView.activity.adBanner.isAnyLoaded() && handler.gameView.presentPending
					&& handler.gameView.noticePending) {
				break;
			}
			waitCount++;
			// waitCount passes 50 only after 50 sleeps, so the wait gives up after about 5
			// seconds.
			if (waitCount > 50) {
				break;
			}
			DelayUtil.delay("StartGameView", 100L);
		} while (true);

		// The signal and dismiss happen whether the wait succeeded, timed out or was cut short by
		// back.
		handler.gameView.settingsHandler.sendEmptyMessage(123455);

		handler.gameView.activity.progressDialog.dismiss();
	}
}
