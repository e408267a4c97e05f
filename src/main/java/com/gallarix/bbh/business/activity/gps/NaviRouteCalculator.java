/*
 * Asks AMapNavi to plan a driving route between two points and hands the outcome to a
 * RouteCallback through a NaviListenerAdapter registered on the same instance before the request.
 * The call returns at once and the callback fires later, or never when the calculation fails.
 */
package com.gallarix.bbh.business.activity.gps;

import android.content.Context;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 行车路线导航相关信息计算类
 */
public class NaviRouteCalculator {

	public interface RouteCallback {
		void onRouteCalculated(int mileage, int time);
	}

	public static void planDriveRoute(Context context, NaviLatLng fromLatlng, NaviLatLng toLatlng, RouteCallback callback) {
		AMapNavi aMapNavi = AMapNavi.getInstance(context);
		AMapNaviListener listener = new NaviListenerAdapter(aMapNavi, callback);
		aMapNavi.addAMapNaviListener(listener);
		List<NaviLatLng> startList = new ArrayList<NaviLatLng>();
		List<NaviLatLng> endList = new ArrayList<NaviLatLng>();
		List<NaviLatLng> wayList = new ArrayList<NaviLatLng>();
		startList.add(fromLatlng);
		endList.add(toLatlng);
		// Stays 0 if strategyConvert throws, so the route is still requested with strategy 0; a
		// negative result skips the request and the callback never fires.
		int strategy = 0;
		try {
			// 最后一个参数为true时代表多路径，否则代表单路径
			strategy = aMapNavi.strategyConvert(false, false, false, false, true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (strategy >= 0) {
			aMapNavi.calculateDriveRoute(startList, endList, wayList, strategy);
		}

	}

}
