/*
 * Posts 14400800 on click, the code MainMessageHandler uses to open a mail composer with a
 * prefilled subject.
 */
package toast.sweetgarden;

import android.view.View;

class QnaButtonClickListener implements View.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	QnaButtonClickListener(StartActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {


		activity.resultHandler.sendEmptyMessage(14400800);
	}
}
