/*
 * On each click, shows the agree-confirm button while the agreement checkbox is checked and
 * removes it from layout (GONE) otherwise.
 */
package toast.sweetgarden;

import android.view.View;

class CheckboxVisibilityListener implements View.OnClickListener {

	final StartActivity activity;

	/**
	 * Constructor
	 */
	CheckboxVisibilityListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.agreeCheckBox.isChecked()) {
			activity.agreeConfirmButton.setVisibility(View.VISIBLE);
		} else {
			activity.agreeConfirmButton.setVisibility(View.GONE);
		}
	}
}
