/*
 * Header buttons of the preview screen. The right button asks the user to confirm, since published
 * content can no longer be edited, before publishing. The left button closes the screen.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.util.Msg;

class PublishPreviewHeadListener implements HeadHelp.HeadClickListener {
	
	final PublishPreviewActivity activity ;

	PublishPreviewHeadListener(PublishPreviewActivity activity){
		this.activity = activity ;
	}
	
	@Override
	public void clickRight() {
		Msg.showConfirm(activity.ctx, "一经发布无法再编辑，确定发布吗？", false, new PublishPreviewConfirmListener(this));
	}
	
	@Override
	public void clickLeft() {
		activity.finish();
	}
	
}
