/*
 * Submit action of the map info window: returns MapDotActivity's currentLatLng to the caller with
 * RESULT_OK under the extra "vo" and finishes, or shows a toast while no point is set.
 */
package com.gallarix.bbh.business.activity.gps;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velsalio.fw.log.L;
import com.velsalio.fw.util.Msg;

/**
 * 地图信息窗口点击事件
 */
class InfoWindowClickListener implements View.OnClickListener {
	final MapDotInfoWindowAdapter adapter;

	/**
	 * 构造方法
	 */
	InfoWindowClickListener(MapDotInfoWindowAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The screen stays open on this branch so the user can still pick a point.
		if (null == this.adapter.activity.currentLatLng) {
			Msg.showShortToast(this.adapter.activity.ctx, "请先在地图上选点！");
		} else {
			Intent it = new Intent();
			it.putExtra("vo", this.adapter.activity.currentLatLng);
			L.i(this.adapter.activity.TAG, this.adapter.activity.currentLatLng.toString());
			this.adapter.activity.setResult(Activity.RESULT_OK, it);
			this.adapter.activity.finish();
		}

	}
}
