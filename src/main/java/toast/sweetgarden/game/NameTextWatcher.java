package toast.sweetgarden.game;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the name box. The 20-character limit is the box's own InputFilter.
 */
class NameTextWatcher implements TextWatcher {
	final GameMainActivity activity;

	NameTextWatcher(GameMainActivity activity) {
		this.activity = activity;
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
