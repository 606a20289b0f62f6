/*
 * Shows the progress dialog as non-cancelable with one of two messages: what 0 uses savedUserName,
 * and what 1 looks up the string resource id held in manualPage. Any exception from these calls is
 * caught and printed, so a bad id or dialog state does not escape the handler. Other codes do
 * nothing.
 */
package toast.sweetgarden;

import android.os.Handler;
import android.os.Message;

class ProgressDialogHandler extends Handler {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	ProgressDialogHandler(StartActivity activity) {
		super();

		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {


		try {
			if (msg.what == 0) {
				activity.progressDialog.setMessage(activity.savedUserName);
				activity.progressDialog.setCancelable(false);
				activity.progressDialog.show();
			} else if (msg.what == 1) {
				activity.progressDialog.setMessage(activity.appContext.getResources().getString(activity.manualPage));
				activity.progressDialog.setCancelable(false);
				activity.progressDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
