/*
 * Background save job. When saveAllFlag is set it saves plants to the server and posts 112330100
 * if that fails. It then always posts 112330030 to hide the progress and 112330090 for the
 * save-complete message, including after a failed save.
 */
package toast.sweetgarden.game;

import app.game.GlobalState;

class ServerCheckRunnable implements Runnable {
	final StartGameView gameView;

	ServerCheckRunnable(StartGameView view) {
		this.gameView = view;
	}

	public void run() {
		boolean saveFlag;
		if (GlobalState.getGlobalInstance().saveAllFlag()) {
			saveFlag = GlobalState.getGlobalInstance().savePlantsToServer(2);

			if (!saveFlag) {
				gameView.uiHandler.sendEmptyMessage(112330100);
			}
		}

		gameView.uiHandler.sendEmptyMessage(112330030);
		gameView.uiHandler.sendEmptyMessage(112330090);
	}
}
