/*
 * Keeps the reverse-geocoded point as TraceActivity's lastPosition and shows its address in
 * addressView.
 */
package com.gallarix.bbh.business.activity.gps;

import com.gallarix.bbh.business.vo.LatLngVO;

/** 按照经纬度获取地址回调 */
class TraceAddressCallback implements GeocodeHelper.AddressCallback {
	final TraceActivity activity;

	TraceAddressCallback(TraceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAddressResolved(LatLngVO vo) {
		activity.lastPosition = vo;
		activity.addressView.setText(activity.lastPosition.address);
	}
}
