/*
 * Closes LoginActivity through finish when its close view is clicked.
 */
package com.gallarix.bbh.business.activity.login;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final LoginActivity activity;

	CloseClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.finish();
	}
}
