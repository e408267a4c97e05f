/*
 * Handles the header buttons of MapPointChooseActivity: the right one broadcasts the selected
 * point under the activity's brandKey action and closes, the left one only closes.
 */
package com.gallarix.bbh.business.activity.gps;

import android.content.Intent;

import com.velsalio.fw.help.HeadHelp;

import java.io.Serializable;

/** 头部点击事件 */
class HeadClickHandler implements HeadHelp.HeadClickListener {

	final MapPointChooseActivity activity;

	HeadClickHandler(MapPointChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void clickRight() {
		// A selectedIndex of -1 means nothing is chosen, so only the close happens.
		if (-1 != this.activity.selectedIndex) {
			Intent it = new Intent(this.activity.brandKey);
			it.putExtra("info", (Serializable) this.activity.poiItems.get(this.activity.selectedIndex));
			this.activity.sendBroadcast(it);
		}
		this.activity.finish();
	}

	@Override
	public void clickLeft() {
		this.activity.finish();
	}
}
