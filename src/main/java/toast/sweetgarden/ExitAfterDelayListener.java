/*
 * Dialog button handler that calls DelayUtil.delay with 3000 before dismissing the dialog and
 * finishing the activity, so the exit comes only after that call returns.
 */
package toast.sweetgarden;

import android.content.DialogInterface;
import weather.util.DelayUtil;

class ExitAfterDelayListener implements DialogInterface.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	ExitAfterDelayListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		DelayUtil.delay("StartActivity", 3000);
		dialog.dismiss();
		activity.finish();
	}
}
