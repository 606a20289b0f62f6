/*
 * Waits for an ad to load, polling at most ten times with 100 ms pauses, then asks the layout
 * handler to hide the ad area and close the progress dialog.
 */
package toast.minigame.mole;

import weather.util.DelayUtil;

import ts.util.ad.adlib.AdStatus;

class AdWaitTask implements Runnable {
	final MoleActivity activity;
	int count;
	
	AdWaitTask(MoleActivity atm) {
		activity = atm;
		count = 0;
	}
	
	@Override
	public void run() {
    	while (!AdStatus.isAnyAdLoaded()) {
    		count++;
    		// Count reaches 10 on the tenth failed check, so at most nine 100 ms delays run, about
    		// 0.9 s.
    		if (count >= 10) break;
    		else DelayUtil.delay("MoleActivity", 100L);
    	}
    	// Skips the post once a finishing pause has set finished.
    	if (activity.finished == false) {
    		activity.layoutHandler.sendEmptyMessage(-1);
    	}
    }

}
