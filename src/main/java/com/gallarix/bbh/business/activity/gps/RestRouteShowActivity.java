/*
 * Plans driving routes between a start and an end point and lets the user step through them before
 * navigation starts. onCreate takes optional "start" and "end" NaviLatLng extras, or fixed
 * defaults, then places the markers and calls updatePoints, which fills the point lists and calls
 * calculateRoute. AMapNavi replies through onCalculateRouteSuccess or
 * onCalculateMultipleRoutesSuccess, which draw each path with drawRoute into routeOverlays, keyed
 * by route id. selectNextRoute cycles through those overlays and picks one on the shared AMapNavi
 * instance. onClick then opens RouteNaviActivity in GPS or emulator mode, guarded by
 * routeCalculated and routeSelected.
 */
package com.gallarix.bbh.business.activity.gps;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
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
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.log.L;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 一键算路，并展示各路线方案的距离与估时。
 */
public class RestRouteShowActivity extends BaseActivity implements View.OnClickListener, AMapNaviListener{
	/**
	 * Read only inside calculateRoute, so changing a box has no effect until the next calculation.
	 */
	private CheckBox congestionBox, costBox, highSpeedBox, avoidHighSpeedBox;
	/**
	 * After updatePoints, startPoints and endPoints each hold exactly one point; calculateRoute
	 * passes all three lists to calculateDriveRoute.
	 */
	private List<NaviLatLng> startPoints = new ArrayList<NaviLatLng>();
	/**
	 * Passed as the waypoint list; this class only clears it.
	 */
	private List<NaviLatLng> wayPoints = new ArrayList<NaviLatLng>();
	private List<NaviLatLng> endPoints = new ArrayList<NaviLatLng>();
	private MapView mapView;
	private AMap aMap;
	/**
	 * Obtained through AMapNavi.getInstance, which RouteNaviActivity also calls, so the route
	 * picked here is the one that activity navigates.
	 */
	private AMapNavi naviManager;
	private Marker startMarker, endMarker;
	/**
	 * Keyed by route id; a single-route result is stored under -1.
	 */
	private SparseArray<RouteOverLay> routeOverlays = new SparseArray<RouteOverLay>();
	/**
	 * Incremented on every selection, so the route picked last is drawn above any picked before
	 * it.
	 */
	private int zIndex = 1;
	/**
	 * Position, not id, of the next overlay selectNextRoute picks; reset to 0 by calculateRoute
	 * and wrapped back to 0 once it reaches the overlay count.
	 */
	private int routeIndex;
	/**
	 * Set true when the first route is drawn and false on calculation failure; selection and both
	 * navigation buttons check it.
	 */
	private boolean routeCalculated = false;
	/**
	 * Once true, the navigation buttons keep the current selection instead of selecting the next
	 * route themselves.
	 */
	private boolean routeSelected = false;
	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.act_map_rest_calculate);
		new HeadHelp(ctx, R.string.nav_title);
		congestionBox = ((CheckBox) findViewById(R.id.congestion));
		costBox = ((CheckBox) findViewById(R.id.cost));
		highSpeedBox = ((CheckBox) findViewById(R.id.hightspeed));
		avoidHighSpeedBox = ((CheckBox) findViewById(R.id.avoidhightspeed));

		TextView selectRoute = ((TextView) findViewById(R.id.selectroute));
		TextView gpsNavi = ((TextView) findViewById(R.id.gpsnavi));
		TextView emulatorNavi = ((TextView) findViewById(R.id.emulatornavi));
		selectRoute.setOnClickListener(this);
		gpsNavi.setOnClickListener(this);
		emulatorNavi.setOnClickListener(this);



		mapView = (MapView) findViewById(R.id.navi_view);
		// The MapView needs onCreate before getMap is used; the other lifecycle overrides forward
		// to it in the same way.
		mapView.onCreate(bundle);

		// 初始化地图相关逻辑
		aMap = mapView.getMap();
		UiSettings uiSettings = aMap.getUiSettings();
		uiSettings.setScaleControlsEnabled(false);
		uiSettings.setZoomControlsEnabled(false);
		// Both markers are made without a position; updatePoints places them.
		startMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.start))));
		endMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.end))));
		naviManager = AMapNavi.getInstance(ctx);
		// Registers for route results; onDestroy removes the registration again.
		naviManager.addAMapNaviListener(this);
		// 初始默认起点/终点
		NaviLatLng startPoint = new NaviLatLng(22.27706393923659, 113.49718874384403);
		NaviLatLng endPoint = new NaviLatLng(22.370668, 113.572444);
		// 是否有传参
		Bundle b = getIntent().getExtras();
		if (b != null) {
			// Each key is checked on its own, so an intent may replace only the start or only the
			// end.
			if (b.containsKey("start")) {
				startPoint = b.getParcelable("start");
			}
			if (b.containsKey("end")) {
				endPoint = b.getParcelable("end");
			}
		}
		L.i("BaseFlow", "【lat=" + startPoint.getLatitude() + " lng=" + startPoint.getLongitude() + "】   【lat1=" + endPoint.getLatitude() + " lng1=" + endPoint.getLongitude() + "】");
		// 地图移动到指定点
		aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(startPoint.getLatitude(), startPoint.getLongitude())));
		aMap.moveCamera(CameraUpdateFactory.zoomBy(6));
		// 更新点位
		updatePoints(startPoint, endPoint);
	}

	// -----------------------------------------------------------------------------------------------------------------
	private void updatePoints(NaviLatLng startPoint, NaviLatLng endPoint) {
		startMarker.setPosition(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()));
		endMarker.setPosition(new LatLng(endPoint.getLatitude(), endPoint.getLongitude()));
		// Clearing before adding keeps one point per list even when called repeatedly.
		startPoints.clear();
		startPoints.add(startPoint);
		endPoints.clear();
		endPoints.add(endPoint);
		calculateRoute();
	}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		// The point lists are emptied here and refilled only by updatePoints, which in this class
		// is called only from onCreate.
		startPoints.clear();
		wayPoints.clear();
		endPoints.clear();
	}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
		// The navigator instance is shared, so this listener is removed to stop callbacks reaching
		// a finished activity.
		naviManager.removeAMapNaviListener(this);
	}

	////////////////////////////////////////////////// NAVI ////////////////////////////////////////////////

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onInitNaviFailure() {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onInitNaviSuccess() {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onStartNavi(int type) {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onTrafficStatusUpdate() {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onLocationChange(AMapNaviLocation location) {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onGetNavigationText(int type, String text) {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onEndEmulatorNavi() {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onArriveDestination() {
	}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onCalculateRouteSuccess() {// 单路径计算
		// A single path is stored under key -1; buildRouteDescription reads -1 as a request for
		// getNaviPath.
		routeOverlays.clear();
		drawRoute(-1, naviManager.getNaviPath());
	}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onCalculateRouteFailure(int errorInfo) {
		// Keeps the navigation buttons refusing to proceed after a failed calculation.
		routeCalculated = false;
		Toast.makeText(ctx, "计算路线失败，errorcode＝" + errorInfo, Toast.LENGTH_SHORT).show();
	}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onReCalculateRouteForYaw() {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onReCalculateRouteForTrafficJam() {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onArrivedWayPoint(int wayID) {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onGpsOpenStatus(boolean enabled) {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onNaviInfoUpdate(NaviInfo naviinfo) {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onNaviInfoUpdated(AMapNaviInfo naviinfo) {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void updateCameraInfo(AMapNaviCameraInfo[] aMapCameraInfos) {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfo) {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void showCross(AMapNaviCross aMapNaviCross) {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void hideCross() {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] background, byte[] frontGround) {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void hideLaneInfo() {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onCalculateMultipleRoutesSuccess(int[] routeIds) {
		// 多路经计算
		routeOverlays.clear();
		// Ids with no path in the map are skipped, so the toast counts only drawn routes: ids 12,
		// 13 and 14 with 13 missing give 2 overlays and "共有2条路线方案".
		HashMap<Integer, AMapNaviPath> paths = naviManager.getNaviPaths();
		for (int i = 0; i < routeIds.length; i++) {
			AMapNaviPath path = paths.get(routeIds[i]);
			if (path != null) {
				drawRoute(routeIds[i], path);
			}
		}
		Toast.makeText(ctx, "共有" + routeOverlays.size() + "条路线方案", Toast.LENGTH_LONG).show();
	}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void notifyParallelRoad(int arg0) {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo arg0) {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void OnUpdateTrafficFacility(TrafficFacilityInfo arg0) {}

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] arg0) {}

	////////////////////////////////////////////////////////////// ROUTE_CALCULATE //////////////////////////////////////////////////////////////

	/**
	 * 绘制路径到地图上
	 * @param routeId 路径ID
	 * @param path 路径计算得到的Path
	 */
	private void drawRoute(int routeId, AMapNaviPath path) {
		// Set as soon as any one route is drawn.
		routeCalculated = true;
		// Tilt 0 gives a flat, top-down view of the routes.
		aMap.moveCamera(CameraUpdateFactory.changeTilt(0));
		RouteOverLay lay = new RouteOverLay(aMap, path, this);
		lay.setTrafficLine(true);
		lay.addToMap();
		// Every new route starts at half transparency; selectNextRoute later sets 0 or 1.
		lay.setTransparency(0.5f);
		// SparseArray.put replaces any overlay already stored under the same id.
		routeOverlays.put(routeId, lay);

	}

	// -----------------------------------------------------------------------------------------------------------------
	/** 选择路径 */
	public void selectNextRoute() {
		if (!routeCalculated) {
			Toast.makeText(this, "请先算路", Toast.LENGTH_SHORT).show();
			return;
		}
		// With one overlay there is nothing to cycle: its key, which may be -1, is selected and
		// described from getNaviPath.
		if (routeOverlays.size() == 1) {
			routeSelected = true;
			naviManager.selectRouteId(routeOverlays.keyAt(0));
			Toast.makeText(this, buildRouteDescription(0,-1), Toast.LENGTH_SHORT).show();
			return;
		}
		// Wraps around: with 3 overlays, a routeIndex of 3 becomes 0.
		if (routeIndex >= routeOverlays.size())
			routeIndex = 0;
		int routeID = routeOverlays.keyAt(routeIndex);
		// Every overlay is reset to 0 before the chosen one gets 1 and the next zIndex.
		for (int i = 0; i < routeOverlays.size(); i++) {
			int key = routeOverlays.keyAt(i);
			routeOverlays.get(key).setTransparency(0);
		}
		routeOverlays.get(routeID).setTransparency(1);
		routeOverlays.get(routeID).setZindex(zIndex++);
		// Tells the shared navigator which path to follow.
		naviManager.selectRouteId(routeID);// 选中路线
		// The plan number is routeIndex + 1, so index 0 shows "方案1".
		Toast.makeText(this, buildRouteDescription(routeIndex, routeID), Toast.LENGTH_SHORT).show();
		// Advanced after use, so the next press selects the following route.
		routeIndex++;
		routeSelected = true;
	}

	// -----------------------------------------------------------------------------------------------------------------
	/** 返回路线方案描述 */
	private String buildRouteDescription(int i, int routeID) {
		AMapNaviPath path;
		// -1 marks the single-route case from onCalculateRouteSuccess.
		if (routeID == -1) {
			path = naviManager.getNaviPath();
		} else {
			path = naviManager.getNaviPaths().get(routeID);
		}
		// getAllTime is in seconds: 4500 gives hour 1 and minute 15, so "1小时15分"; 3000 gives hour
		// 0 and minute 50, so only "50分".
		int hour = path.getAllTime() / 3600;
		int minute = (path.getAllTime() / 60) % 60;
		String timeDesc = (hour != 0 ? (hour + "小时" + minute + "分") : (minute + "分"));
		// getAllLength is in metres, so 12345 becomes "12.3"; the "#.0" pattern drops the leading
		// zero below 1 km, so 500 becomes ".5".
		return "方案" + (i + 1) + ":" + "\n" +
				"导航距离:" + (new DecimalFormat("#.0").format((float) path.getAllLength() / 1000)) + "公里\n" +
				"导航估时:" + timeDesc;
	}

	// -----------------------------------------------------------------------------------------------------------------
	/** 清除路线 */
	private void clearRoutes() {
		// Each overlay is removed from the map before the array is cleared; clearing alone would
		// leave its lines drawn.
		for (int i = 0; i < routeOverlays.size(); i++) {
			RouteOverLay routeOverlay = routeOverlays.valueAt(i);
			routeOverlay.removeFromMap();
		}
		routeOverlays.clear();
	}

	// -----------------------------------------------------------------------------------------------------------------
	/** 算路 */
	private void calculateRoute() {
		// Old overlays are removed and routeIndex reset, so cycling starts at the first new route.
		clearRoutes();
		routeIndex = 0;
		// Conflicting options only show a warning; the calculation still goes ahead.
		if (avoidHighSpeedBox.isChecked() && highSpeedBox.isChecked()) {
			Toast.makeText(ctx, "不走高速与高速优先不能同时为true.", Toast.LENGTH_LONG).show();
		}
		if (costBox.isChecked() && highSpeedBox.isChecked()) {
			Toast.makeText(ctx, "高速优先与避免收费不能同时为true.", Toast.LENGTH_LONG).show();
		}
		// Stays 0 if strategyConvert throws.
		int strategy = 0;
		try {
			// The final true asks strategyConvert for a multiple-route strategy.
			strategy = naviManager.strategyConvert(congestionBox.isChecked(), avoidHighSpeedBox.isChecked(), costBox.isChecked(), highSpeedBox.isChecked(), true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A negative strategy sends no calculation request.
		if (strategy >= 0) {
			naviManager.calculateDriveRoute(startPoints, endPoints, wayPoints, strategy);
		}
	}

	////////////////////////////////////////////////////////////// LISTENER //////////////////////////////////////////////////////////////

	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.selectroute:
				selectNextRoute();
				break;
			case R.id.gpsnavi: {// GPS 导航
				// Waits for a calculated route; the user stays on this screen.
				if (!routeCalculated) {
					Msg.showShortToast(ctx, "路线计算中,请稍后重试！");
					break;
				}
				// If the user has not picked a route, the next one in the cycle is selected
				// automatically.
				if (!routeSelected) {
					selectNextRoute();
				}
				// RouteNaviActivity reads the "gps" extra to choose between GPS and emulator mode.
				Intent gpsIntent = new Intent(ctx, RouteNaviActivity.class);
				gpsIntent.putExtra("gps", true);
				startActivity(gpsIntent);
				// Finishing removes this screen, and onDestroy unregisters it from the shared
				// navigator.
				finish();
				break;
			}
			case R.id.emulatornavi: { // 模拟导航
				if (!routeCalculated) {
					Msg.showShortToast(ctx, "路线计算中,请稍后重试！");
					break;
				}
				if (!routeSelected) {
					selectNextRoute();
				}
				Intent emulatorIntent = new Intent(ctx, RouteNaviActivity.class);
				emulatorIntent.putExtra("gps", false);
				startActivity(emulatorIntent);
				finish();
				break;
			}
			default:
				break;
		}
	}
	/**
	 * Remaining listener callbacks are deliberately empty.
	 */
	@Override
	public void onPlayRing(int arg0) {}
	@Override
	public void updateAimlessModeStatistics(AimLessModeStat arg0) {}
	@Override
	public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo arg0) {}
}
