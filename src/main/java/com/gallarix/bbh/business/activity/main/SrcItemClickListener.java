/*
 * Opens the ActVO tagged on a clicked row of SrcListActivity. In list type 2, the item opens in a
 * publish editor by "actId": PublishArticleActivity for modeType 0, PublishActivityActivity
 * otherwise. Every other type opens DetailActivity with "id". All three launches use request code
 * 789.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.view.View;

import com.gallarix.bbh.business.vo.ActVO;

/**
 * 活动资源项的单击监听器
 */
class SrcItemClickListener implements View.OnClickListener {

	final SrcListActivity activity;

	SrcItemClickListener(SrcListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActVO srcvo = (ActVO) v.getTag();
		if (2 == activity.type) {
			if (srcvo.modeType == 0) { // 文章
				Intent it = new Intent(activity.ctx, PublishArticleActivity.class);
				it.putExtra("actId", srcvo.id);
				activity.startActivityForResult(it, 789);
			} else { // 活动
				Intent it = new Intent(activity.ctx, PublishActivityActivity.class);
				it.putExtra("actId", srcvo.id);
				activity.startActivityForResult(it, 789);
			}
		} else {
			Intent intent = new Intent(activity.ctx, DetailActivity.class);
			intent.putExtra("id", srcvo.id);
			activity.startActivityForResult(intent, 789);
		}
	}
}
