/*
 * Connects the PersonActivity header buttons: the left one calls saveProfile, and the right one
 * has an empty handler.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.help.HeadHelp;

class PersonHeadClickListener implements HeadHelp.HeadClickListener {

	final PersonActivity personActivity;
	PersonHeadClickListener(PersonActivity personActivity) {
		this.personActivity = personActivity;
	}
	@Override
	public void clickRight() {
	}

	@Override
	public void clickLeft() {
		personActivity.saveProfile();
	}
}
