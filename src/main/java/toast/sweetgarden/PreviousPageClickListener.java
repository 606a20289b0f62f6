/*
 * While manualShown, steps the manual page back and never goes below 0. From page 0 the decrement
 * gives -1, which is reset to 0 and re-shown.
 */
package toast.sweetgarden;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	PreviousPageClickListener(StartActivity activity) {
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
