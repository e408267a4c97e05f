/*
 * Runs turn-by-turn navigation on the shared AMapNavi instance, along whatever route was selected
 * before this screen opened. onCreate sets up the voice helper, attaches the AMapNaviView, and
 * registers both this activity and NaviVoiceBroadcaster as navigation listeners. It then starts
 * navigation in GPS mode unless the "gps" extra is false. Lifecycle calls are forwarded to the
 * view, speech stops on pause, and on destroy the navigator is stopped and destroyed and the voice
 * helper released. Most callbacks are empty; a failed start shows a toast, and the view's cancel
 * action finishes the activity.
 */
package com.gallarix.bbh.business.activity.gps;

import android.os.Bundle;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.gallarix.resources.R;

/**
 * 基本导航功能，提供模拟导航和实时导航两种模式
 */
public class RouteNaviActivity extends BaseActivity implements AMapNaviListener, AMapNaviViewListener {
	AMapNaviView naviView;
	AMapNavi naviManager;
	/**
	 * Registered as a navigation listener next to this activity, so it receives the same
	 * navigation events.
	 */
	NaviVoiceBroadcaster naviHelper;
	// -----------------------------------------------------------------------------------------------------------------
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Window features must be requested before setContentView.
		this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_map_basic_navi);
		// 语音
		naviHelper = NaviVoiceBroadcaster.getInstance(ctx);
		// Set up before navigation starts so that the first events reach a configured helper.
		naviHelper.configureVoice();
		// 地图
		naviView = (AMapNaviView) findViewById(R.id.navi_view);
		// AMapNaviView must get onCreate before use; onResume, onPause and onDestroy forward to it
		// as well.
		naviView.onCreate(bundle);
		naviView.setAMapNaviViewListener(this);
		// 导航
		naviManager = AMapNavi.getInstance(ctx);
		naviManager.addAMapNaviListener(this);
		naviManager.addAMapNaviListener(naviHelper);
		// Affects emulator mode only.
		naviManager.setEmulatorNaviSpeed(100);

		// Defaults to true, so a missing extra means GPS mode.
		boolean gps = true;
		Bundle b = getIntent().getExtras();
		if (b != null && b.containsKey("gps")) {
			gps = b.getBoolean("gps");
		}
		if (gps) {
			naviManager.startNavi(AMapNavi.GPSNaviMode);
		} else {
			naviManager.startNavi(AMapNavi.EmulatorNaviMode);
		}
	}
	// -----------------------------------------------------------------------------------------------------------------
	@Override
	protected void onResume() {
		super.onResume();
		naviView.onResume();
	}
	// -----------------------------------------------------------------------------------------------------------------
	@Override
	protected void onPause() {
		super.onPause();
		naviView.onPause();
		// Stops speech while the screen is not in the foreground.
		naviHelper.stopSpeaking();
	}
	// -----------------------------------------------------------------------------------------------------------------
	@Override
	protected void onDestroy() {
		super.onDestroy();
		naviView.onDestroy();
		// Navigation is stopped before the shared instance is destroyed; RestRouteShowActivity
		// gets its navigator from the same getInstance call.
		naviManager.stopNavi();
		naviManager.destroy();
		// Releases the voice helper only after the navigator is torn down.
		naviHelper.release();
	}
	////////////////////////////////////////////////////////////// NAVI //////////////////////////////////////////////////////////////
	@Override
	public void onInitNaviFailure() {
		Toast.makeText(this, "init navi Failed", Toast.LENGTH_SHORT).show();
	}
	@Override
	public void onInitNaviSuccess() {}
	@Override
	public void onStartNavi(int type) {}
	@Override
	public void onTrafficStatusUpdate() {}
	@Override
	public void onLocationChange(AMapNaviLocation location) {}
	@Override
	public void onGetNavigationText(int type, String text) {}
	@Override
	public void onEndEmulatorNavi() {}
	@Override
	public void onArriveDestination() {}
	@Override
	public void onCalculateRouteSuccess() {}
	@Override
	public void onCalculateRouteFailure(int errorInfo) {}
	@Override
	public void onReCalculateRouteForYaw() {}
	@Override
	public void onReCalculateRouteForTrafficJam() {}
	@Override
	public void onArrivedWayPoint(int wayID) {}
	@Override
	public void onGpsOpenStatus(boolean enabled) {}
	@Override
	public void onNaviSetting() {}
	@Override
	public void onNaviMapMode(int isLock) {}
	@Override
	public void onNaviCancel() {
		// Finishing leads to onDestroy, which stops navigation.
		finish();
	}
	@Override
	public void onNaviTurnClick() {}
	@Override
	public void onNextRoadClick() {}
	@Override
	public void onScanViewButtonClick() {}
	@Override
	public void onNaviInfoUpdate(NaviInfo naviinfo) {}
	@Override
	@Deprecated
	public void onNaviInfoUpdated(AMapNaviInfo naviinfo) {}
	@Override
	public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {}
	@Override
	public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {}
	@Override
	public void showCross(AMapNaviCross aMapNaviCross) {}
	@Override
	public void hideCross() {}
	@Override
	public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommandedInfo) {}
	@Override
	public void hideLaneInfo() {}
	@Override
	public void onCalculateMultipleRoutesSuccess(int[] routeIds) {}
	@Override
	public void notifyParallelRoad(int parallelRoadType) {}
	@Override
	public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {}
	@Override
	public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {}
	@Override
	public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {}
	@Override
	public void onLockMap(boolean isLock) {}
	@Override
	public void onNaviViewLoaded() {}
	@Override
	public boolean onNaviBackClick() {
		return false;
	}
	@Override
	public void onPlayRing(int arg0) {}
	@Override
	public void onServiceAreaUpdate(AMapServiceAreaInfo[] arg0) {}
	@Override
	public void updateCameraInfo(AMapNaviCameraInfo[] arg0) {}
}
