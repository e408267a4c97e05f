/*
 * Shows a countdown on the code button, taking the seconds left from msg.what. A positive value
 * shows that number before the waiting text. Zero restores the label and clears codeSending.
 */
package com.gallarix.bbh.business.home;

import android.os.Handler;
import android.os.Message;

import com.gallarix.resources.R;

class CountdownHandler extends Handler {
	CountdownHandler(LoginHelper loginHelper) {
		this.owner = loginHelper;
	}

	final LoginHelper owner;

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		int sec = msg.what;
		if (sec == 0) {
			owner.codeSending = false;
			owner.textView.setText(owner.resources
					.getString(R.string.login_get_check_code));
		} else {
			owner.textView.setText(sec
					+ owner.resources
							.getString(R.string.login_wait_check_code));
		}
	}

}
