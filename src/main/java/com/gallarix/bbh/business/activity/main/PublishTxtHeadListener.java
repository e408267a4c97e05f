/*
 * Header buttons for the text entry screen: the right one broadcasts the edited text under "txt"
 * on the activity's broadcast intent and then closes; the left one closes without sending
 * anything.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;

import com.velsalio.fw.help.HeadHelp;

class PublishTxtHeadListener implements HeadHelp.HeadClickListener {
	
	private final PublishSetTxtActivity activity;
	
	PublishTxtHeadListener(PublishSetTxtActivity activity) {
		this.activity = activity;
	}

	@Override
	public void clickRight() {
		final Intent intent = this.activity.getBroadIntent();
		intent.putExtra("txt", this.activity.editText.getText().toString());
		this.activity.sendBroadcast(intent);
		this.activity.finish();
	}

	@Override
	public void clickLeft() {
		this.activity.finish();
	}
}
