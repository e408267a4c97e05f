/*
 * Header of the label picker. The right button broadcasts usedLabels under the extra useList, even
 * when the list is empty, and closes. The left button closes without sending anything.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;

import com.velsalio.fw.help.HeadHelp;

class PublishSetLabelHeadListener implements HeadHelp.HeadClickListener {
	
	final PublishSetLabelActivity activity ;

	PublishSetLabelHeadListener(PublishSetLabelActivity activity){
		this.activity = activity ;
	}

	@Override
	public void clickRight() {
		Intent intent = activity.getBroadIntent();
		intent.putParcelableArrayListExtra("useList", activity.usedLabels);
		activity.sendBroadcast(intent);
		activity.finish();
	}

	@Override
	public void clickLeft() {
		activity.finish();
	}
	
}
