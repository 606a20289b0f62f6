/*
 * After a DelayUtil pause of 1000, asks the downloader to initialise the account and routes on its
 * reply. A reply of "1" or "11" either posts message 10 to loadHandler after 1500 ms or first
 * loads the user from the server. A reply of "9" posts 3314410, and any other reply posts the
 * connection-failure code 3403023. The progress indicator is dismissed once any of these branches
 * returns.
 */
package toast.sweetgarden;

import app.game.GlobalState;
import toast.sweetgarden.account.DataManager;
import weather.util.DelayUtil;
import weather.util.LogUtil;

class AccountCheckRunnable implements Runnable {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	AccountCheckRunnable(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		DelayUtil.delay("StartActivity", 1000);


		String sBack = activity.downloader.initAccount();


		LogUtil.info("CHECK", this, "initAccount() result : " + sBack);

		if (sBack.equalsIgnoreCase("1") || sBack.equalsIgnoreCase("11")) {
			// Only a missing local user row triggers the server load, whose state code picks the
			// message; an existing row goes straight to the delayed load.
			if (!DataManager.getInstance().hasUserRow()) {


				int iRState = GlobalState.getGlobalInstance().loadUserFromServer();
				LogUtil.info("CHECK", this, "iRState: " + iRState);
				switch (iRState) {
				case 10000:
					activity.loadHandler.sendEmptyMessageDelayed(10, 1500);
					break;

				case 20000:
					activity.resultHandler.sendEmptyMessage(3314420);
					break;

				case 30000:
					LogUtil.info("CONNECTION", this, "CONNECTION_FAIL B1");
					activity.resultHandler.sendEmptyMessage(3403023);
					break;
				// Any other state code posts nothing, so only the progress dismissal follows.
				default:
					break;

				}
			} else {
				activity.loadHandler.sendEmptyMessageDelayed(10, 1500);
			}
		} else if (sBack.equalsIgnoreCase("9")) {
			activity.resultHandler.sendEmptyMessage(3314410);
		} else {
			LogUtil.info("CONNECTION", this, "CONNECTION_FAIL B2 - result : " + sBack);
			activity.resultHandler.sendEmptyMessage(3403023);
		}
		activity.dismissProgress();
	}

}
