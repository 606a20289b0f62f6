/*
 * Loads the notice and stores its address and message tags on the view. It posts 10000 to show the
 * notice when there is one, then sets noticePending.
 */
package toast.sweetgarden.game;

import app.game.GlobalState;
import ts.util.web.WebClient;

class NoticeLoadRunnable implements Runnable {
	final StartGameView gameView;

	NoticeLoadRunnable(StartGameView view) {
		this.gameView = view;
	}

	public void run() {
		String responseStr = GlobalState.getGlobalInstance().loadNotice2();

		WebClient newWebClient = new WebClient();

		gameView.subtitle = newWebClient.getTagContent(responseStr, "address");

		gameView.label = newWebClient.getTagContent(responseStr, "message");
		// With no message tag, the whole response becomes the label.
		if (gameView.label == null) {
			gameView.label = responseStr;
		}

		// A label of "0", in any case, means no dialog is shown.
		if (gameView.label != null && !gameView.label.equalsIgnoreCase("0")) {
			gameView.uiHandler.sendEmptyMessage(10000);
		}

		// Set even when no notice is shown, so LoadingWaitRunnable can stop waiting.
		gameView.noticePending = true;
	}
}
