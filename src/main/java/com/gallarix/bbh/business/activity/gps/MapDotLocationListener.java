/*
 * Takes one location fix for MapDotActivity: stops the location client on the first callback and
 * moves the map camera to that position at ZOOM_LEVEL.
 */
package com.gallarix.bbh.business.activity.gps;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.velsalio.fw.log.L;

class MapDotLocationListener implements AMapLocationListener {

	final MapDotActivity activity;

	MapDotLocationListener(MapDotActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationChanged(AMapLocation amapLoc) {
		// Stopped before the fix is checked, so a failed fix is not retried here.
		this.activity.locationClient.stopLocation();
		double myLat = amapLoc.getLatitude(); // 纬度
		double myLng = amapLoc.getLongitude(); // 经度
		// A zero latitude or zero longitude counts as failure and leaves the camera where it is.
		if (0 != myLat && 0 != myLng) {
			L.i(this.activity.TAG, "我的当前位置:myLat=" + myLat + "   myLng=" + myLng);
			CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(myLat, myLng), MapDotActivity.ZOOM_LEVEL);// 缩放层级
			this.activity.aMap.moveCamera(cu);
		} else {
			L.e(this.activity.TAG, "获取我的当前位置失败！");
		}
	}
}
