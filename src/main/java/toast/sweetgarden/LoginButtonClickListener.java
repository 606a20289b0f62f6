/*
 * Checks the id field before starting login: fewer than two characters posts 3314400, the
 * id-length dialog code. Otherwise it sets the connecting message, starts LoginTask on a new
 * thread and then calls DelayUtil.delay with 200.
 */
package toast.sweetgarden;

import android.view.View;
import weather.util.DelayUtil;

class LoginButtonClickListener implements View.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	LoginButtonClickListener(StartActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {


		if (activity.idEditText.length() < 2) {
			activity.resultHandler.sendEmptyMessage(3314400);
		} else {
			activity.setManualPage(R.string.message_network_connecting);
			new Thread(new LoginTask(this)).start();

			DelayUtil.delay("StartActivity", 200);
		}
	}
}
