/*
 * Called with an article's id. It stores the id on publishResult, then opens
 * PublishPreviewActivity with the id in the extra actId and expects a result for REQUEST_PUBLISH.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;

import com.gallarix.bbh.business.home.PublishViews;

class PublishArticlePreviewListener implements PublishViews.ActIdCallback {
	
	final PublishArticleActivity activity ;
	
	PublishArticlePreviewListener(PublishArticleActivity activity){
		this.activity = activity ;
	}

	@Override
	public void onActId(String actId) {
		activity.publishResult.id = actId ;
		Intent intent = new Intent(activity.ctx, PublishPreviewActivity.class);
		intent.putExtra("actId", actId);
		activity.startActivityForResult(intent,PublishArticleActivity.REQUEST_PUBLISH);
	}

}
