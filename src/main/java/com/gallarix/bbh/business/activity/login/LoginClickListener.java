/*
 * Handles taps on the login button by reading the Boolean tag set by updateLoginButtonState. When
 * the tag is true it passes the phone and code text to LoginHelper.login; when false the tap does
 * nothing.
 */
package com.gallarix.bbh.business.activity.login;

import android.view.View;

import com.gallarix.bbh.business.home.LoginHelper;

class LoginClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginClickListener(LoginActivity loginActivity) {
		this.activity = loginActivity;
	}

	public void onClick(View v) {
		boolean tag = (Boolean) v.getTag();
		if (tag) {
			String phone = activity.phoneInput.getText().toString();
			String code = activity.checkCodeInput.getText().toString();
			LoginHelper.login(activity.ctx, phone, code);
		}
	}
}
