/*
 * Returns the clicked tip's coordinates to the caller of MapPointSearchActivity as a LatLng extra
 * named "pos" with RESULT_OK, then closes the search screen.
 */
package com.gallarix.bbh.business.activity.gps;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;

/** 确定点击事件 */
class TipClickListener implements View.OnClickListener {

	final InputtipsResultListener listener;

	private final Tip tip;

	TipClickListener(InputtipsResultListener listener, Tip tip) {
		this.listener = listener;
		this.tip = tip;
	}

	@Override
	public void onClick(View v) {
		Intent it = new Intent();
		// Non-null here, since InputtipsResultListener only builds rows for tips with a point.
		LatLonPoint point = this.tip.getPoint();
		it.putExtra("pos", new LatLng(point.getLatitude(), point.getLongitude()));
		this.listener.activity.setResult(Activity.RESULT_OK, it);
		this.listener.activity.finish();
	}
}
