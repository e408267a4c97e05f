/*
 * Lets the user point at a place on an AMap map. A marker fixed at the screen centre is
 * reverse-geocoded each time the camera stops, and two text fields drive AMap input-tip searches.
 * Typing swaps the map for a list of tips, and tapping a tip that has coordinates swaps back and
 * moves the camera there. The activity is also the map's LocationSource: it runs its own location
 * client from activate until deactivate, which onPause and onDestroy also call.
 */
package com.gallarix.bbh.business.activity.gps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.velsalio.fw.C;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.vo.LatLngVO;

import java.util.List;

@SuppressLint({"HandlerLeak", "InflateParams"})
public class MapDotActivity extends BaseActivity implements TextWatcher,
		View.OnClickListener, AMap.OnCameraChangeListener, LocationSource, Inputtips.InputtipsListener {
	
	AMap aMap;
	private MapView mapView;
	
	TextView addressText;
	
	static final int ZOOM_LEVEL = 16;
	
	LatLngVO currentLatLng;

	// 以下变量辅助地图相关操作
	private UiSettings uiSettings;
	// Created on the first camera stop and then pinned to the view centre.
	private Marker centerMarker;

	private EditText fromEdit, toEdit;
	private LinearLayout resultArea;
	private View searchArea; // 搜索框区
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_dot);
		
		// 初始化地图
		initMapView(savedInstanceState);
		
		fromEdit = (EditText) findViewById(R.id.p1);
		toEdit = (EditText) findViewById(R.id.p2);
		resultArea = (LinearLayout) findViewById(R.id.poiResult);
		
		// The list starts empty; onGetInputtips refills it on each successful reply.
		resultArea.removeAllViews();
		
		fromEdit.addTextChangedListener(this);
		toEdit.addTextChangedListener(this);
		toEdit.setOnFocusChangeListener(new MapDotFocusListener(this));
		
		searchArea = findViewById(R.id.part_map_search);
		// The map is shown and the search list hidden at start; searchTips and onClick swap these
		// two views.
		searchArea.setVisibility(View.GONE);
		mapView.setVisibility(View.VISIBLE);
	}
	
	private void initMapView(Bundle savedInstanceState){
		
		mapView = (MapView) findViewById(R.id.map);
		
		mapView.onCreate(savedInstanceState);
		
		// Setup runs only while aMap is unset, so the listeners and the adapter are attached once.
		if (aMap == null) {
			aMap = mapView.getMap();
			
			uiSettings = aMap.getUiSettings();
			
			uiSettings.setScaleControlsEnabled(true);
			
			// With this activity as its LocationSource, the map calls activate and deactivate to
			// start and stop location updates for its my-location layer.
			aMap.setLocationSource(this);
			aMap.setMyLocationEnabled(true);
			
			aMap.setOnCameraChangeListener(this);
			
			aMap.setInfoWindowAdapter(new MapDotInfoWindowAdapter(this));
		}
		
	}
	
	/**
	 * 同步MapView生命周期
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	/**
	 * 同步MapView生命周期，并停止定位
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		deactivate();
	}

	/**
	 * 同步MapView生命周期
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	/**
	 * 停止定位并销毁MapView
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		deactivate();
		mapView.onDestroy();
	}

	AMapLocationClient locationClient;
	
	private AMapLocationClientOption locationOption;
	/**
	 * 激活定位
	 */
	@Override
	public void activate(OnLocationChangedListener listener) {
		// An existing client is reused, so repeated activate calls never create a second client.
		if (locationClient == null) {
			locationClient = new AMapLocationClient(ctx);
			// 设置定位回调监听
			locationClient.setLocationListener(new MapDotLocationListener(this));
			//初始化定位参数
			locationOption = new AMapLocationClientOption();
			//设置定位模式为高精度模式
			locationOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
			//设置定位间隔,单位毫秒
			locationOption.setInterval(5000);
			//设置定位参数
			locationClient.setLocationOption(locationOption);
			// 开始连续定位，在deactivate()中停止
			locationClient.startLocation();
		}
	}
	
	/**
	 * 停止定位
	 */
	@Override
	public void deactivate() {
		if (locationClient != null) {
			locationClient.stopLocation();
			locationClient.onDestroy();
		}
		// The field is nulled so that activate builds a fresh client next time; calling this twice
		// is harmless.
		locationClient = null;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Runs on every keystroke in either field, and each run may send a new tip request.
		searchTips();
	}

	final void searchTips() {
		String newText = "";
		// The second field wins when it has text. For example, from "park" with an empty second
		// field queries "park", while a second field of "mall" queries "mall".
		if ("".equals(toEdit.getText().toString())) {
			newText = fromEdit.getText().toString();
		} else {
			newText = toEdit.getText().toString();
		}
		String city = "";
		// The city comes from the first field's tag and is empty when no tag is set.
		if(fromEdit.getTag() == null){
			city = "";
		}else{
			city = fromEdit.getTag().toString();
		}

		// A request goes out only if C.isNotEmpty holds for the query text or for the city.
		if (C.isNotEmpty(newText) || C.isNotEmpty(city)) {
			InputtipsQuery inputquery = new InputtipsQuery(newText, city);
			
			Inputtips inputTips = new Inputtips(ctx, inputquery);
			inputTips.setInputtipsListener(this);
			inputTips.requestInputtipsAsyn();
		}
		
		// The list replaces the map even when no request was sent.
		searchArea.setVisibility(View.VISIBLE);
		mapView.setVisibility(View.GONE);
	}

	@SuppressLint("InflateParams")
	@Override
	public void onGetInputtips(List<Tip> tipsList, int rCode) {
		if (rCode == 1000) {// 正确返回
			// Old rows are dropped so that results never pile up across replies; any code other
			// than 1000 keeps them and only shows a toast.
			resultArea.removeAllViews();
			
			for (Tip tip : tipsList) {
				
				View item = flater.inflate(R.layout.item_poi, null);
				
				((TextView) item.findViewById(R.id.txt1)).setText(tip.getName());
				
				
				TextView txt2 = (TextView) item.findViewById(R.id.txt2);
				
				String provinceName = tip.getDistrict();
				
				// The second line is the district followed by the address in parentheses. For
				// example, district "D" with address "A" gives "D(A)", and an address of "" leaves
				// just "D".
				if (!"".equals(tip.getAddress())) {
					provinceName += "(" + tip.getAddress() + ")";
				}
				txt2.setText(provinceName);
				
				// The Tip is stored on the row so that onClick can read it back.
				item.setTag(tip);
				
				item.setOnClickListener(this);
				
				resultArea.addView(item);
			}
			
		} else {
			Msg.showShortToast(ctx, "查询异常！");
		}
	}

	@Override
	public void onClick(View v) {
		// Only rows built in onGetInputtips get this listener, so the tag is always a Tip.
		Tip t = (Tip) v.getTag();
		LatLonPoint p = t.getPoint();
		// A tip without a point leaves the list open so the user can pick another.
		if (null == p) {
			Msg.showShortToast(ctx, "返回无效经纬度！");
			return;
		}
		searchArea.setVisibility(View.GONE);
		mapView.setVisibility(View.VISIBLE);
		// Focus is cleared and the keyboard hidden before the camera moves to the tip at
		// ZOOM_LEVEL.
		toEdit.clearFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(
				Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(toEdit.getWindowToken(), 0);
		
		CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(p.getLatitude(), p.getLongitude()), ZOOM_LEVEL);
		
		aMap.moveCamera(update);
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}
	

	@Override
	public void onCameraChange(CameraPosition position) {
		
	}

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
		
		// target is the map point under the screen centre when the camera stops.
		LatLng ll = cameraPosition.target;
		
		if (centerMarker == null) {
			MarkerOptions markerOptions = new MarkerOptions();
			// The centre marker uses the default marker tinted with hue 240.
			markerOptions.icon(BitmapDescriptorFactory.defaultMarker(240));
			markerOptions.title("当前位置");
			centerMarker = aMap.addMarker(markerOptions);
			
			// Pinned by screen pixels at the view centre, for example (540, 960) in a 1080x1920
			// view, so it stays centred as the map moves and always sits on target.
			centerMarker.setPositionByPixels(mapView.getWidth() / 2,
					mapView.getHeight() / 2);

			// The info window is opened once, when the marker is created; MapDotInfoWindowAdapter
			// supplies its view.
			centerMarker.showInfoWindow();
		}
		
		// Each camera stop triggers one reverse-geocode of the centre point, and the answer goes
		// to MapDotAddressCallback.
		GeocodeHelper.reverseGeocode(ctx, ll.latitude, ll.longitude, new MapDotAddressCallback(this));
	}
	
	

}
