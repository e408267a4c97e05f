/*
 * Starts an asynchronous reverse-geocode lookup of one coordinate with the AMap GeocodeSearch
 * service and routes the answer through a GeocodeSearchListener to the caller's AddressCallback.
 */
package com.gallarix.bbh.business.activity.gps;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.gallarix.bbh.business.vo.LatLngVO;

/**
 * 坐标逆地理编码工具类
 */
public class GeocodeHelper {
	/**
	 * Receives the resolved point, only after a search succeeds with a formatted address; failures
	 * show a toast instead.
	 */
	public interface AddressCallback {
		void onAddressResolved(LatLngVO vo);
	}

	public final static String logTag = GeocodeHelper.class.getSimpleName();

	/**
	 * Returns at once; the callback runs later on the listener set just before the query is sent.
	 */
	public static void reverseGeocode(Context ctx, double mLat, double mLng, AddressCallback address) {
		GeocodeSearch gs = new GeocodeSearch(ctx);
		GeocodeSearch.OnGeocodeSearchListener listener = new GeocodeSearchListener(address, ctx);
		gs.setOnGeocodeSearchListener(listener);
		LatLonPoint llp = new LatLonPoint(mLat, mLng);
		float radius = 200f;
		String POITYPE_ALL = "autonavi";// 代表返回地址与附近所有sdk内置的poi类型
		RegeocodeQuery query = new RegeocodeQuery(llp, radius, POITYPE_ALL);
		gs.getFromLocationAsyn(query);
	}
}
