/*
 * Header buttons for the visibility setting screen: the left one just closes it, and the right one
 * broadcasts the choice before closing.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;

import com.velsalio.fw.help.HeadHelp;

class PublishPowerHeadListener implements HeadHelp.HeadClickListener {
	
	private final PublishSetPowerActivity activity;
	
	PublishPowerHeadListener(PublishSetPowerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void clickRight() {
		final Intent intent = this.activity.getBroadIntent();
		// qx is 1 when openBox is checked, else 0 when privateBox is checked, else -1; openBox
		// wins if both are checked.
		intent.putExtra("qx", this.activity.openBox.isChecked()
				? 1 : this.activity.privateBox.isChecked() ? 0 : -1);
		this.activity.sendBroadcast(intent);
		this.activity.finish();
	}

	@Override
	public void clickLeft() {
		this.activity.finish();
	}
}
