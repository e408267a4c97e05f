/*
 * Builds the MapDotActivity marker info window from item_info_window, both as the whole window and
 * as its contents, and wires its submit button to InfoWindowClickListener.
 */
package com.gallarix.bbh.business.activity.gps;

import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.gallarix.resources.R;

/** 地图信息窗口适配器 */
class MapDotInfoWindowAdapter implements AMap.InfoWindowAdapter {

	final MapDotActivity activity;

	MapDotInfoWindowAdapter(MapDotActivity activity) {
		this.activity = activity;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		return getInfoContents(marker);
	}

	@Override
	public View getInfoContents(Marker marker) {
		View view = this.activity.getLayoutInflater().inflate(R.layout.item_info_window, null);
		// Each inflation replaces the activity's addressText, so later address updates go to the
		// newest window's title.
		this.activity.addressText = (TextView) view.findViewById(R.id.title);
		view.findViewById(R.id.submit).setOnClickListener(new InfoWindowClickListener(this));
		return view;
	}
}
