/*
 * Submit-button click listener that hands off entirely to SignUpActivity.submit.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

/**
 * 提交报名
 */
class SignUpSubmitListener implements View.OnClickListener {

	final SignUpActivity activity;

	SignUpSubmitListener(SignUpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submit();
	}
}
