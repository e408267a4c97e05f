/*
 * Forwards every click it receives to PersonActivity.showAvatarPicker, regardless of which view
 * was clicked.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

class PersonClickListener implements View.OnClickListener {

	final PersonActivity personActivity;

	PersonClickListener(PersonActivity personActivity) {
		this.personActivity = personActivity;
	}

	@Override
	public void onClick(View v) {
		personActivity.showAvatarPicker();
	}
}
