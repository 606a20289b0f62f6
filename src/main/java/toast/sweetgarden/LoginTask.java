/*
 * Runs the activity's login with the id and recommend field texts as read at run time, then posts
 * 2020203, the code MainMessageHandler uses to dismiss the progress dialog.
 */
package toast.sweetgarden;

class LoginTask implements Runnable {

	final LoginButtonClickListener listener;

	/**
	 * Constructor
	 */
	LoginTask(LoginButtonClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {

		listener.activity.login(listener.activity.idEditText.getText().toString(), listener.activity.recommendEditText.getText().toString());
		listener.activity.resultHandler.sendEmptyMessage(2020203);
	}
}
