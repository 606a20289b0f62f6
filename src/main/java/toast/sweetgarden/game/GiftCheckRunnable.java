/*
 * Background job that calls loadAndApplyServer and, when it returns 1, posts 112330060 for the
 * gift summary dialog. It then sets presentPending, which LoadingWaitRunnable waits on.
 */
package toast.sweetgarden.game;

import app.game.GlobalState;

class GiftCheckRunnable implements Runnable {
	final StartGameView gameView;

	GiftCheckRunnable(StartGameView view) {
		this.gameView = view;
	}

	public void run() {
		int state;
		try {
			state = GlobalState.getGlobalInstance().loadAndApplyServer();

			switch (state) {
			case 1:
				gameView.uiHandler.sendEmptyMessage(112330060);
				break;
			default:
				break;
			}

			// Skipped when loadAndApplyServer throws, leaving LoadingWaitRunnable to run until its
			// timeout.
			gameView.presentPending = true;
		} catch (Exception err) {
			err.printStackTrace();
		}
	}
}
