/*
 * Polls on a background thread until an ad has loaded, the activity starts finishing, or 51 delays
 * have passed, then sends -1 so the handler applies the default ad layout.
 */
package toast.minigame.snake;

import weather.util.DelayUtil;

import ts.util.ad.adlib.AdStatus;

class AdWaitTask implements Runnable {
	final SnakeActivity activity;

	AdWaitTask(SnakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		int i = 0;
		while (!AdStatus.isAnyAdLoaded() && !activity.exiting) {
			DelayUtil.delay("SnakeActivity", 100L);
			if (++i > 50)
				break;
		}

		activity.messageHandler.sendEmptyMessage(-1);
	}
}
