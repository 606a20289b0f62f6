/*
 * Dialog button handler that logs under the tag "CHECK", passes action 5939120 to the view's
 * onDialogAction, then dismisses the dialog.
 */
package toast.sweetgarden.configure;

import android.content.DialogInterface;

import weather.util.LogUtil;

class SellPlantListener implements DialogInterface.OnClickListener{
	final ConfigureView view;
	SellPlantListener(ConfigureView view){
		this.view = view;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		LogUtil.info("CHECK", this, "SELL PLANT");
		view.onDialogAction(5939120);
		dialog.dismiss();
	}

}
