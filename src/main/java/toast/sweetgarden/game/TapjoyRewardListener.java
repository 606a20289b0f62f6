/*
 * Tapjoy callbacks for TapjoyActivity: the error callback turns codes 1 to 3 into an errorMessage,
 * sets rewardDone and posts showRunnable to mainHandler.
 */
package toast.sweetgarden.game;

class TapjoyRewardListener implements com.tapjoy.r {
	final TapjoyActivity activity;

	TapjoyRewardListener(TapjoyActivity tapjoyActivity) {
		this.activity = tapjoyActivity;
	}

	public void a() {
		com.tapjoy.i.a().d();
	}

	public void a(int error) {
		switch (error) {
		case 1:
			activity.errorMessage = "No Daily Reward ads available";
			break;
		case 2:
			activity.errorMessage = "Daily Reward ad network error.";
			break;
		case 3:
			activity.errorMessage = "Daily Reward ad server error";
			break;
		// Other codes leave errorMessage as it was but still mark the reward done.
		default:
			break;
		}
		activity.rewardDone = true;
		// Posting hands the display step to mainHandler's thread rather than the callback's
		// thread.
		activity.mainHandler.post(activity.showRunnable);
	}
}
