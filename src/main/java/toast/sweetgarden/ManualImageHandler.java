/*
 * Handles two message codes in sequence: what 10 sets the first manual background and posts 0 to
 * uiHandler 1500 ms later, and what 0 dismisses the progress dialog. Other codes are ignored.
 */
package toast.sweetgarden;

import android.os.Handler;
import android.os.Message;

class ManualImageHandler extends Handler {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	ManualImageHandler(StartActivity activity) {
		super();

		this.activity = activity;
	}

	public void handleMessage(Message msg) {


		if (msg.what == 0) {
			activity.progressDialog.dismiss();
		} else if (msg.what == 10) {
			activity.manualMainLayout.setBackgroundResource(R.drawable.sweet_garden_manual_1);
			activity.uiHandler.sendEmptyMessageDelayed(0, 1500);
		}
	}
}
