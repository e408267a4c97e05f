/*
 * Passes each reverse-geocoded point from MapPointPosListener on to
 * MapPointChooseActivity.searchPoi, reaching the activity through that listener.
 */
package com.gallarix.bbh.business.activity.gps;

import com.gallarix.bbh.business.vo.LatLngVO;

class PointChooseAddressCallback implements GeocodeHelper.AddressCallback {

	final MapPointPosListener listener;

	PointChooseAddressCallback(MapPointPosListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAddressResolved(LatLngVO vo) {
		this.listener.activity.searchPoi(vo);
	}
}
