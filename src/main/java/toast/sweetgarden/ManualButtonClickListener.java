/*
 * Posts 3314430 on click; MainMessageHandler turns that into showing the manual layouts and hiding
 * the first one.
 */
package toast.sweetgarden;

import android.view.View;

class ManualButtonClickListener implements View.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	ManualButtonClickListener(StartActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {


		activity.resultHandler.sendEmptyMessage(3314430);
	}
}
