/*
 * Dialog button handler whose click only dismisses the dialog it belongs to.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

class FarmDismissListener implements DialogInterface.OnClickListener{
	final ConfigureView view;
	FarmDismissListener(ConfigureView view){
		this.view = view;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
