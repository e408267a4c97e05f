/*
 * Stores a reverse-geocoded point as MapDotActivity's currentLatLng and shows its address in the
 * activity's addressText view, which the info-window adapter assigns.
 */
package com.gallarix.bbh.business.activity.gps;

import com.gallarix.bbh.business.vo.LatLngVO;

/** 按照经纬度获取地址回调 */
class MapDotAddressCallback implements GeocodeHelper.AddressCallback {

	final MapDotActivity activity;

	MapDotAddressCallback(MapDotActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAddressResolved(LatLngVO vo) {
		this.activity.currentLatLng = vo;
		this.activity.addressText.setText(this.activity.currentLatLng.address);
	}

}
