/*
 * Dialog button handler that stores "BOX_CHECK" as true in the "SETTING" preferences, commits it
 * synchronously, and then closes the dialog.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class BoxCheckListener implements DialogInterface.OnClickListener{
	final ConfigureView view;
	BoxCheckListener(ConfigureView view){
		this.view = view;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences spf = view.appContext.getSharedPreferences("SETTING", 0);
		SharedPreferences.Editor editor = spf.edit();
		editor.putBoolean("BOX_CHECK", true);
		editor.commit();
		
		dialog.dismiss();
	}

}
