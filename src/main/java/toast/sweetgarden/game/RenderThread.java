/*
 * Runs the game's frame loop on its own thread until GameMainView.threadStopped is set, reading
 * and writing that view's fields directly. While paused is true it only redraws, and only when a
 * canvas was already held. Otherwise it runs the mode, coin and panel updates, draws, plays the
 * queued sound effect and posts the frame. Frames are paced by spinning until about 45.45 ms have
 * passed since the previous one.
 */
package toast.sweetgarden.game;

import android.view.SurfaceHolder;

import app.audio.SoundManager;

class RenderThread extends Thread {

    final GameMainView game;
    long lastFrameTime = 0L;
    int frameCount = 0;

    /**
     * Storing the holder in the view and clearing threadStopped lets a new thread restart a loop
     * that an earlier stop ended.
     */
    RenderThread(final GameMainView game, final SurfaceHolder holder) {
        super();
        this.game = game;
        game.surfaceHolder = holder;
        game.threadStopped = false;
        this.lastFrameTime = System.nanoTime();
    }

    @Override
    public void run() {
        while(!game.threadStopped) {
            if (game.paused) {
                if (game.canvas != null && (game.canvas = game.surfaceHolder.lockCanvas()) != null) {
                    game.drawGame();
                    // busy-wait until about 1/22 s has passed since the last frame
                    while (45454545L > System.nanoTime() - this.lastFrameTime) {
                    }
                    this.lastFrameTime = System.nanoTime();
                    game.surfaceHolder.unlockCanvasAndPost(game.canvas);
                }
            } else {
                game.toggleFocusedButton();
                game.resetItemsPosition();
                game.updateWaterMode();
                game.updateInsectMode();
                game.updateWeedMode();
                game.updateDustMode();
                game.updateCoins();
                game.statusBarButton.update(0.0F);
                game.pauseButton.update(0.0F);
                game.menuButton.update(0.0F);
                game.settingsPanel.update(0.0F);
                game.networkPanel.update(0.0F);
                game.guidePopup.update(0.0F);
                game.canvas = game.surfaceHolder.lockCanvas();
                while (game.canvas == null && !game.threadStopped) {
                }
                // If no canvas could be locked, the loop ends and the thread finishes.
                if (game.canvas == null) {
                    break;
                }
                game.drawGame();
                SoundManager.getInstance().playQueuedEffect();
                game.surfaceHolder.unlockCanvasAndPost(game.canvas);
                // Counts only frames drawn while not paused.
                ++frameCount;
                while (45454545L > System.nanoTime() - this.lastFrameTime) {
                }
                this.lastFrameTime = System.nanoTime();
            }
        }
    }

}
