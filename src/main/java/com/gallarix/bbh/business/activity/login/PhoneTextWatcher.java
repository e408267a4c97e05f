/*
 * After each phone edit, sets the code button's background from the field length and refreshes the
 * login button state.
 */
package com.gallarix.bbh.business.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.gallarix.resources.R;

class PhoneTextWatcher implements TextWatcher {
	final LoginActivity activity;

	PhoneTextWatcher(LoginActivity activity) {
		this.activity = activity;
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	public void afterTextChanged(Editable s) {
		int textLen = this.activity.phoneInput.getText().toString().length();
		// Only the length is checked, not the characters. Exactly 11 gives the highlighted shape,
		// while 10 or 12 characters give the normal one.
		if (11 == textLen) {
			this.activity.checkCodeButton.setBackgroundResource(R.drawable.login_checkcode_shap_h);
		} else {
			this.activity.checkCodeButton.setBackgroundResource(R.drawable.login_checkcode_shap_n);
		}

		this.activity.updateLoginButtonState();
	}

}
