/*
 * Click handler that calls startConnecting, the same call MainMessageHandler makes for non-Korean
 * locales.
 */
package toast.sweetgarden;

import android.view.View;

class StartActionClickListener implements View.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	StartActionClickListener(StartActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {

		activity.startConnecting();
	}
}
