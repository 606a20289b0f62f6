/*
 * Background wait that polls every 100 ms until an ad is loaded or the activity is exiting, giving
 * up after 51 polls (about 5.1 s), then dismisses the loading dialog.
 */
package toast.sweet.garden;

import weather.util.DelayUtil;

class DismissWaitTask implements Runnable {
	final NotificationActivity activity;
	DismissWaitTask(final NotificationActivity activity) {
		this.activity = activity;
		this.attempts = 0;
	}
	
	int attempts;
	@Override
	public void run() {

		while (!activity.adHelper.isAnyLoaded() && !activity.exiting) {
			DelayUtil.delay(activity.tag, 100);

			attempts += 1;
			if (attempts > 50) {
				break;
			}
		}
		// Any exception from the dismiss is ignored, so the thread simply ends.
		try {
			DelayUtil.delay(activity.tag, 100);
			activity.loadingDialog.dismiss();
		} catch (final Exception e) {
		}
	}

	
}
