/*
 * Connects the upload queue to the save call. Progress is only logged; once every file is done,
 * the result object is saved as an article for mode 0 or as an activity for mode 1.
 */
package com.gallarix.bbh.business.home;

import android.app.Activity;

import com.velsalio.fw.log.L;
import com.gallarix.bbh.business.api.ArticleApi;
import com.gallarix.bbh.business.vo.PublishResultVO;

class PublishUploadListener implements UploadQueue.UploadListener {
	private final Activity activity;
	private final PublishResultVO vo;
	private final PublishViews.ActIdCallback listener;

	PublishUploadListener(Activity ctx, PublishResultVO vo, PublishViews.ActIdCallback cb) {
		this.activity = ctx;
		this.vo = vo;
		this.listener = cb;
	}

	@Override
	public void onAllDone() {

		PublishResultBack back = new PublishResultBack(this,activity,listener,activity);

		// The same result callback serves both save calls.
		if (0 == vo.modeType) {
			ArticleApi.saveArticle(vo, back);
		} else if (1 == vo.modeType) {
			ArticleApi.saveAct(vo, back);
		}
	}

	@Override
	public void onProgress(int total, int finished) {
		L.i(PublishViews.TAG, "图片完成进度： " + finished + "/" + total);
	}
}
