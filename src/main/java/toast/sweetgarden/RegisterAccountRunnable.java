/*
 * Calls the downloader's registerAccount and counts only the reply "1", compared
 * case-insensitively, as success. It reports the outcome to dialogHandler as message 1 for success
 * or 0 for any other reply.
 */
package toast.sweetgarden;

import weather.util.LogUtil;

class RegisterAccountRunnable implements Runnable {

	final StartActivity activity;
	/**
	 * Outcome of the latest run: false from construction and overwritten on each run.
	 */
	boolean bSuccess;

	/**
	 * Constructor
	 */
	RegisterAccountRunnable(StartActivity activity) {
		this.activity = activity;

		bSuccess = false;
	}

	@Override
	public void run() {
		LogUtil.info("StartActivity", this, "clickAgreeButton() ■■■ run() -> registerAccount()");


		String sBack = activity.downloader.registerAccount();

		if (sBack.equalsIgnoreCase("1")) {
			LogUtil.info("StartActivity", this, "clickAgreeButton() ■■■ registerAccount() - SUCCESS !");
			bSuccess = true;
		} else {
			LogUtil.info("StartActivity", this, "clickAgreeButton() ■■■ registerAccount() - FAILED...");
			bSuccess = false;
		}


		LogUtil.info("StartActivity", this, "clickAgreeButton() ■■■ bSuccess : " + bSuccess);

		if (bSuccess) {
			activity.dialogHandler.sendEmptyMessage(1);
		} else {
			activity.dialogHandler.sendEmptyMessage(0);
		}
	}

}
