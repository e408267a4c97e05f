/*
 * Forwards each click on the code button to LoginHelper.onSendCodeClick, using the activity, view
 * and input captured when the listener was bound. The clicked View argument itself is not used.
 */
package com.gallarix.bbh.business.home;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class SendCodeClickListener implements View.OnClickListener {

	final LoginHelper owner;

	SendCodeClickListener(LoginHelper loginHelper, Activity activity,
			TextView view, EditText input) {
		this.owner = loginHelper;
		this.activity = activity;
		this.view = view;
		this.input = input;
	}

	private final Activity activity;
	private final TextView view;
	private final EditText input;

	@Override
	public void onClick(View v) {
		owner.onSendCodeClick(activity, view, input);
	}

}
