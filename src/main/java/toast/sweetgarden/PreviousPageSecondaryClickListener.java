/*
 * While manualShown, moves back one manual page with a floor of 0. From page 0 the result -1 is
 * clamped to 0, and page 0 is shown again.
 */
package toast.sweetgarden;

import android.view.View;

class PreviousPageSecondaryClickListener implements View.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	PreviousPageSecondaryClickListener(StartActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {


		if (activity.manualShown) {
			activity.lastState--;
			if (activity.lastState < 0) {
				activity.lastState = 0;
			}

			activity.showManualImage(activity.lastState);
		}
	}
}
