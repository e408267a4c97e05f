/*
 * Answer to the publish confirmation: only true calls publish on the preview screen; false does
 * nothing and the screen stays open.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.util.Msg;

/**
 * 提交确认
 */
class PublishPreviewConfirmListener implements Msg.BackBotton {
	
	final PublishPreviewHeadListener parent ;
	
	PublishPreviewConfirmListener(PublishPreviewHeadListener parent){
		this.parent = parent ;
	}
	
	@Override
	public void back(boolean confirm) {
		if (confirm) {
			parent.activity.publish();
		}
	}
	
}
