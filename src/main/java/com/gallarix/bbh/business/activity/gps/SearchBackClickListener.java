/*
 * Closes MapPointSearchActivity when the attached view is clicked; no result is set here.
 */
package com.gallarix.bbh.business.activity.gps;

import android.view.View;

/** 搜索返回点击事件 */
class SearchBackClickListener implements View.OnClickListener {

	final MapPointSearchActivity activity;

	SearchBackClickListener(MapPointSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
