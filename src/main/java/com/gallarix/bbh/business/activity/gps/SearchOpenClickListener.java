package com.gallarix.bbh.business.activity.gps;

import android.content.Intent;
import android.view.View;

/** 搜索点击事件 */
class SearchOpenClickListener implements View.OnClickListener {

	final MapPointChooseActivity activity;

	SearchOpenClickListener(MapPointChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The search area is hidden before the search screen opens. Its result returns under
		// request code REQUEST_POS.
		this.activity.searchArea.setVisibility(View.GONE);
		Intent it = new Intent(this.activity.ctx, MapPointSearchActivity.class);
		this.activity.startActivityForResult(it, MapPointChooseActivity.REQUEST_POS);
	}
}
