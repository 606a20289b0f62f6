/*
 * On any message, sets the manual background to the empty image, posts 3333333, and marks
 * manualShown so the page-turn listeners begin acting.
 */
package toast.sweetgarden;

import android.os.Handler;
import android.os.Message;

class EmptyImageHandler extends Handler {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	EmptyImageHandler(StartActivity activity) {
		super();

		this.activity = activity;
	}

	public void handleMessage(Message msg) {


		activity.manualMainLayout.setBackgroundResource(R.drawable.empty_image);
		activity.resultHandler.sendEmptyMessage(3333333);

		activity.manualShown = true;
	}

}
