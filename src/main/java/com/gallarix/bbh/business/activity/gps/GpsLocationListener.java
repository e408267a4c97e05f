/*
 * Records each successful location fix (error code 0) in the static GpsService.lastLatLng, and
 * broadcasts ACTION_GPS_OK when lastLatLng was still null.
 */
package com.gallarix.bbh.business.activity.gps;

import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.velsalio.fw.log.L;
import com.gallarix.bbh.business.vo.LatLngVO;

class GpsLocationListener implements AMapLocationListener {

	final GpsService service;

	GpsLocationListener(GpsService service) {
		this.service = service;
	}

	@Override
	public void onLocationChanged(AMapLocation aLoc) {
		// 首次定位成功时发送广播
		if (aLoc != null && aLoc.getErrorCode() == 0) {
			// Read before the assignment below, so only the fix that fills a null lastLatLng
			// broadcasts.
			boolean isFirst = (null == GpsService.lastLatLng);
			GpsService.lastLatLng = new LatLngVO(aLoc);
			if (isFirst) {
				Intent it = new Intent(GpsService.ACTION_GPS_OK);
				this.service.context.sendBroadcast(it);
			}
		} else if (aLoc != null) {
			// A null fix is ignored without logging.
			L.e(GpsService.TAG, "------>定位失败！ErrorCode=" + aLoc.getErrorCode() + "->" + aLoc.getErrorInfo());
		}
	}
}
