/*
 * Connects the two header buttons of PublishActivityActivity: the right one calls submit and the
 * left one goes through confirmExit.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.help.HeadHelp;

class PublishHeadClickListener implements HeadHelp.HeadClickListener {

	final PublishActivityActivity publishActivity;

	PublishHeadClickListener(PublishActivityActivity publishActivity) {
		this.publishActivity = publishActivity;
	}

	@Override
	public void clickRight() {
		publishActivity.submit();
	}

	@Override
	public void clickLeft() {
		publishActivity.confirmExit();
	}
}
