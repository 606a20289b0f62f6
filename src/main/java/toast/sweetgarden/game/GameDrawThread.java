/*
 * Game loop for StartGameView. Each pass updates the game and draws one frame while holding the
 * surface holder's lock, unless the view is paused. It then sleeps for whatever is left of the
 * frame budget. The loop runs until the view's destroyed flag is set; the constructor installs the
 * holder and clears that flag.
 */
package toast.sweetgarden.game;

import android.os.SystemClock;
import android.view.SurfaceHolder;
import app.game.GlobalState;

class GameDrawThread extends Thread {
	final StartGameView gameView;
	public final String threadName = "MoleThread";

	GameDrawThread(StartGameView view, SurfaceHolder holder) {
		this.gameView = view;
		gameView.holder = holder;
		gameView.destroyed = false;
	}

	public void run() {
		while (!gameView.destroyed) {
			gameView.startTime = SystemClock.elapsedRealtime();
			synchronized (this.gameView.holder) {
				if (!gameView.paused) {
					gameView.update();
					try {
						gameView.canvas = gameView.holder.lockCanvas();
						gameView.drawFrame();
						// Any exception from locking, drawing or posting is swallowed, so that
						// frame is skipped.
						gameView.holder.unlockCanvasAndPost(gameView.canvas);
					} catch (Exception e) {
					}
				}
			}
			try {
				// The sleep is duration minus the time spent, clamped to 1..duration: with
				// duration 50, a 20 ms pass sleeps 30 and a 70 ms pass sleeps 1.
				gameView.elapsedTime = SystemClock.elapsedRealtime() - gameView.startTime;
				gameView.lastTouchTime = GlobalState.getGlobalInstance().duration - gameView.elapsedTime;
				if (gameView.lastTouchTime <= 0) {
					gameView.lastTouchTime = 1;
				} else if (gameView.lastTouchTime >= GlobalState.getGlobalInstance().duration) {
					gameView.lastTouchTime = GlobalState.getGlobalInstance().duration;
				}
				sleep(gameView.lastTouchTime);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
}
