/*
 * Button handler for the blocking no-data dialog from ConfigureActivity.onCreate; it dismisses the
 * dialog, then finishes the activity.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener{
	final ConfigureActivity activity;
	FinishClickListener(ConfigureActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int button) {
		dialog.dismiss();
		activity.finish();
	}

}
