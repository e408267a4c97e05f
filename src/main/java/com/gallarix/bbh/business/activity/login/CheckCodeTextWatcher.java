/*
 * Watches LoginActivity's verification-code field. After every edit it calls
 * updateLoginButtonState, so the login button's tag and background follow the field. The other two
 * callbacks do nothing.
 */
package com.gallarix.bbh.business.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

class CheckCodeTextWatcher implements TextWatcher {
	final LoginActivity activity;

	CheckCodeTextWatcher(LoginActivity activity) {
		this.activity = activity;
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	public void afterTextChanged(Editable s) {
		this.activity.updateLoginButtonState();
	}
}
