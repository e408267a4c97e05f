/*
 * Forwards a click on the attached view to MapPointChooseActivity.toMyPos.
 */
package com.gallarix.bbh.business.activity.gps;

import android.view.View;

/** 我的位置点击事件 */
class MyPosClickListener implements View.OnClickListener {

	final MapPointChooseActivity activity;

	MyPosClickListener(MapPointChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.toMyPos();
	}
}
