/*
 * While manualShown, advances the manual page with an upper clamp of 4. From page 4 the increment
 * gives 5, which resets to 4 and re-shows page 4.
 */
package toast.sweetgarden;

import android.view.View;

class NextPageSecondaryClickListener implements View.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	NextPageSecondaryClickListener(StartActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {


		if (activity.manualShown) {
			activity.lastState++;
			if (activity.lastState > 4) {
				activity.lastState = 4;
			}

			activity.showManualImage(activity.lastState);
		}
	}
}
