/*
 * When the map position changes in MapPointChooseActivity, reverse-geocodes the new position and
 * hands the result to PointChooseAddressCallback, which starts the POI search.
 */
package com.gallarix.bbh.business.activity.gps;

import com.amap.api.maps.model.LatLng;
import com.velsalio.fw.ui.activity.map.PosChangeListener;
import com.velsalio.fw.ui.activity.map.RoundDataBack;

/** 地图拖动兼听器 */
class MapPointPosListener implements PosChangeListener {

	final MapPointChooseActivity activity;

	MapPointPosListener(MapPointChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void posChange(LatLng latlng, RoundDataBack but) {
		GeocodeHelper.reverseGeocode(this.activity.ctx, latlng.latitude, latlng.longitude, new PointChooseAddressCallback(this));
	}
}
