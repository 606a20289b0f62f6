package toast.minigame.mole;

import android.view.SurfaceHolder;

import weather.util.LogUtil;

class MoleRenderThread extends Thread {
    private final String tag = "MoleThread";
    final MoleView game;
    private long lastFrameNanos = 0;

    /**
     * Assigns the holder and clears destroyed on the shared view, which re-arms both game loops.
     * Build this thread before starting the logic thread.
     */
    MoleRenderThread(MoleView game, SurfaceHolder holder) {
        this.game = game;
        // initialize our screen holder
        game.holder = holder;
        game.destroyed = false;

        lastFrameNanos = System.nanoTime();
    }

    @Override
    public void run() {
        // Frames are paced by spinning until 33,333,333 ns have passed since the end of the
        // previous wait. Drawing time therefore counts toward the 30 FPS frame.
        for (; !game.destroyed; ) {
            LogUtil.info(tag, this, "MainThread  - doing -");
            // main game loop
            synchronized (game.holder) {
                if (!game.drawPaused) {
                    // run logic update
                    game.update();
                    // fetch canvas
                    game.canvas = game.holder.lockCanvas();
                    // draw to the canvas
                    game.drawAll();
                    // print out the drawing
                    game.holder.unlockCanvasAndPost(game.canvas);
                }
            }

            // Busy-wait until 33.3 milliseconds (one frame at 30 FPS) have passed since the last frame.
            while (33333333L > System.nanoTime() - lastFrameNanos) ;
            // Set the time that the last draw finished
            lastFrameNanos = System.nanoTime();
        }
    }
}
