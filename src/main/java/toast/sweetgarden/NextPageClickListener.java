/*
 * While manualShown, advances the manual page and clamps it at 12. From page 12 the increment
 * gives 13, which is reset to 12 and shown again.
 */
package toast.sweetgarden;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	NextPageClickListener(StartActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {


		if (activity.manualShown) {
			activity.lastState++;
			if (activity.lastState > 12) {
				activity.lastState = 12;
			}

			activity.showManualImage(activity.lastState);
		}
	}
}
