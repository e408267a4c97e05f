/*
 * Listens to one AMapNavi drive-route calculation started by NaviRouteCalculator and reports the
 * first available path's total length and time to a RouteCallback. After a report or a failure it
 * removes itself from that AMapNavi and destroys the instance, so each adapter serves a single
 * calculation. The remaining navigation events have empty bodies.
 */
package com.gallarix.bbh.business.activity.gps;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.HashMap;

/** 导航解偶类，用于计算路线长度等信息 */
class NaviListenerAdapter implements AMapNaviListener {

	/**
	 * Receives the length and time of one path, at most once per adapter.
	 */
	private final NaviRouteCalculator.RouteCallback callback;
	/**
	 * The instance the route was requested on; it is destroyed when this adapter finishes.
	 */
	private final AMapNavi aMapNavi;

	NaviListenerAdapter(AMapNavi aMapNavi, NaviRouteCalculator.RouteCallback callback) {
		this.aMapNavi = aMapNavi;
		this.callback = callback;
	}

	@Override
	public void onCalculateRouteSuccess() {
	}

	@Override
	public void onCalculateMultipleRoutesSuccess(int[] routeIds) {
		// Paths are looked up by route id and the first id with a path wins; for ids {12, 13}
		// where only 13 has a path, 13's length and time are reported.
		HashMap<Integer, AMapNaviPath> paths = this.aMapNavi.getNaviPaths();
		for (int i = 0; i < routeIds.length; i++) {
			AMapNaviPath path = paths.get(routeIds[i]);
			if (path != null) {
				int distance = path.getAllLength();
				int time = path.getAllTime();
				// getAllLength goes out as the callback's mileage and getAllTime as its time.
				callback.onRouteCalculated(distance, time);
				// Removed before destroy so the listener is not left on the instance; break stops
				// any further report. If no id maps to a path, nothing is reported and the
				// listener stays registered.
				aMapNavi.removeAMapNaviListener(this);
				aMapNavi.destroy();
				break;
			}
		}
	}

	/**
	 * Failure is not reported to the RouteCallback; the listener is removed and the shared
	 * AMapNavi destroyed, as after a report.
	 */
	@Override
	public void onCalculateRouteFailure(int errorInfo) {
		aMapNavi.removeAMapNaviListener(this);
		aMapNavi.destroy();
	}

	/**
	 * This and every override below have empty bodies; only the route-calculation events above
	 * act.
	 */
	@Override
	@Deprecated
	public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
	}

	@Override
	public void OnUpdateTrafficFacility(
			AMapNaviTrafficFacilityInfo[] arg0) {
	}

	@Override
	@Deprecated
	public void OnUpdateTrafficFacility(TrafficFacilityInfo info) {
	}

	@Override
	public void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos) {
	}

	@Override
	public void updateAimlessModeCongestionInfo(
			AimLessModeCongestionInfo aimLessModeCongestionInfo) {
	}

	@Override
	public void updateAimlessModeStatistics(
			AimLessModeStat aimLessModeStat) {
	}

	@Override
	public void showCross(AMapNaviCross aMapNaviCross) {
	}

	@Override
	public void showLaneInfo(
			AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo,
			byte[] laneRecommendedInfo) {
	}

	@Override
	public void hideLaneInfo() {
	}

	@Override
	public void onArriveDestination() {
	}

	@Override
	public void onArrivedWayPoint(int wayID) {
	}

	@Override
	public void onEndEmulatorNavi() {
	}

	@Override
	public void onGetNavigationText(int mtype, String text) {
	}

	@Override
	public void onGpsOpenStatus(boolean enabled) {
	}

	@Override
	public void onInitNaviFailure() {
	}

	@Override
	public void onInitNaviSuccess() {
	}

	@Override
	public void onLocationChange(AMapNaviLocation location) {
	}

	@Override
	@Deprecated
	public void onNaviInfoUpdated(AMapNaviInfo naviInfo) {
	}

	@Override
	public void onNaviInfoUpdate(NaviInfo naviinfo) {
	}

	@Override
	public void onReCalculateRouteForTrafficJam() {
	}

	@Override
	public void onReCalculateRouteForYaw() {
	}

	@Override
	public void onServiceAreaUpdate(AMapServiceAreaInfo[] arg0) {
	}

	@Override
	public void onStartNavi(int type) {
	}

	@Override
	public void onTrafficStatusUpdate() {
	}

	@Override
	public void onPlayRing(int type) {
	}

	@Override
	public void notifyParallelRoad(int i) {
	}

	@Override
	public void hideCross() {
	}

}
