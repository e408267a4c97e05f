/*
 * Callback for a submit started by PublishArticleBackListener: when it receives an id, it shows a
 * save-succeeded toast and closes the article publish screen.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.home.PublishViews;

class PublishArticleSaveCallback implements PublishViews.ActIdCallback {
	
	final PublishArticleBackListener parent ;

	PublishArticleSaveCallback(PublishArticleBackListener parent){
		this.parent = parent ;		
	}
	
	@Override
	public void onActId(String actId) {
		Msg.showShortToast(parent.activity.ctx, "保存成功！");
		parent.activity.finish();
	}

}
