/*
 * Runnable that calls showRewardOffer on the activity.
 */
package toast.sweetgarden.game;

class TapjoyDelayRunnable implements Runnable {
	final TapjoyActivity activity;

	TapjoyDelayRunnable(TapjoyActivity tapjoyActivity) {
		this.activity = tapjoyActivity;
	}

	public void run() {
		activity.showRewardOffer();
	}
}
