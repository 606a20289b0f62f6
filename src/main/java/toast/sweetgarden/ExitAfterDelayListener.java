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
	public void onClick(DialogInterface arg0, int arg1) {
		// The three-second delay comes before the dialog is dismissed and the activity finished.
		DelayUtil.delay("StartActivity", 3000);
		arg0.dismiss();
		activity.finish();
	}
}
