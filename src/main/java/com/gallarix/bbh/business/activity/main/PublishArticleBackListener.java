/*
 * Handles the exit prompt of the article publish screen. A true answer validates with
 * validate(false) and submits the draft only if that check passes. A false answer closes the
 * screen at once.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.home.PublishViews;

class PublishArticleBackListener implements Msg.BackBotton {
	
	final PublishArticleActivity activity ;
	
	PublishArticleBackListener(PublishArticleActivity activity){
		this.activity = activity ;
	}

	@Override
	public void back(boolean isBotton) {
		if (isBotton) {
			boolean r = activity.validate(false);
			if (r) {
				PublishViews.submit(activity.ctx, activity.publishResult, new PublishArticleSaveCallback(this));
			}
		} else {
			activity.finish();
		}
	}

}
