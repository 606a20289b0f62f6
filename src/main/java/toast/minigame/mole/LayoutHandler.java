/*
 * Applies a layout code posted by MoleView or AdWaitTask to the activity's ad container on the
 * handler's thread.
 */
package toast.minigame.mole;

import android.os.Handler;
import android.os.Message;

import toast.sweetgarden.account.DataManager;

class LayoutHandler extends Handler {

	final MoleActivity activity;
	
	LayoutHandler(MoleActivity atm) {
		activity = atm;
	}
	@Override
	public void handleMessage(Message msg) {
		// adLayout and the parameter sets exist only when this value was 0 in onCreate, so the
		// same test guards every use. Other codes are ignored.
		if (DataManager.getInstance().getUserData37() == 0) {
			// -1 comes from AdWaitTask: collapse the ad area and end the wait dialog.
			if (msg.what == -1) {
				activity.adLayout.setLayoutParams(activity.hiddenParams);
				activity.progressDialog.dismiss();
			} else if (msg.what == 0) {
				activity.adLayout.setLayoutParams(activity.phase0Params);
			} else if (msg.what == 1) {
				activity.adLayout.setLayoutParams(activity.phase1Params);
			} else if (msg.what == 2) {
				activity.adLayout.setLayoutParams(activity.phase2Params);
			}
		}
	}

}
