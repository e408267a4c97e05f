/*
 * Receives the reverse-geocode answer started by GeocodeHelper, then either passes it on as a
 * LatLngVO to the stored AddressCallback or shows a toast in the stored Context.
 */
package com.gallarix.bbh.business.activity.gps;

import android.content.Context;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.LatLngVO;

/** 坐标转换为地址回调 */
class GeocodeSearchListener implements GeocodeSearch.OnGeocodeSearchListener {
	private final GeocodeHelper.AddressCallback callback;

	private final Context context;

	GeocodeSearchListener(GeocodeHelper.AddressCallback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int code) {
		// Only code 1000 is treated as success; any other code shows the search-error toast and
		// never reaches the callback.
		if (code == 1000) {
			// A success without a formatted address also stops here, so callbacks can rely on the
			// address chain being non-null.
			if (result == null || result.getRegeocodeAddress() == null || result.getRegeocodeAddress().getFormatAddress() == null) {
				Msg.showShortToast(this.context, "没搜寻到坐标的地理名称！");
				return;
			}
			LatLngVO vo = new LatLngVO(result);
			callback.onAddressResolved(vo);
		} else {
			Msg.showShortToast(this.context, "地图搜索出现异常！");
		}
	}

	/**
	 * Forward-geocode results are ignored.
	 */
	@Override
	public void onGeocodeSearched(GeocodeResult address, int arg1) {
	}
}
