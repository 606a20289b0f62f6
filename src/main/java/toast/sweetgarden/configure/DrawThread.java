/*
 * Render loop for ConfigureView. On each pass, while holding the lock on the view's SurfaceHolder,
 * it updates and draws one frame, or calls refresh when paused, then sleeps out the rest of
 * Global.duration. The constructor installs the holder and clears the destroyed flag, so it must
 * run before start; setting destroyed ends the loop.
 */
package toast.sweetgarden.configure;

import android.os.SystemClock;
import android.view.SurfaceHolder;

import ts.app.game.Global;

class DrawThread extends Thread {
	final ConfigureView view;
	
	DrawThread(ConfigureView view, SurfaceHolder holder){
		super();
		this.view = view;
		
		view.holder = holder;
    	view.destroyed = false;
	}
	

	@Override
	public void run() {
		
		while (!view.destroyed) {
			
			view.startTime = SystemClock.elapsedRealtime();
	
			synchronized (view.holder){
				if (!view.paused) {
					
					view.update();
					view.canvas = view.holder.lockCanvas();

					// lockCanvas returns null when the surface is not ready, and that frame is
					// then skipped without posting.
					if (view.canvas != null) {
						view.draw();
						view.holder.unlockCanvasAndPost(view.canvas);
					}
				} else {
					view.refresh();
				}
			}
			try {

				// sleep the rest of the frame time, clamped to [1, duration]
				view.elapsedTime = SystemClock.elapsedRealtime()
						- view.startTime;
				view.lastTick = Global.getInstance().duration - view.elapsedTime;

				if (view.lastTick <= 0)
					view.lastTick = 1;
				else if (view.lastTick >= Global.getInstance().duration)
					view.lastTick = Global.getInstance().duration;
				
				Thread.sleep(view.lastTick);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	
	}
}
