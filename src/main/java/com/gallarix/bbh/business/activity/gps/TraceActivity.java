/*
 * Shows a vehicle's last known position and, optionally, the path it travelled on a map. onCreate
 * inflates the layout, sets up the MapView through initMap and gives the submit button a
 * TraceCloseClickListener. showLocation and drawTrace are public and are not called within this
 * class. showLocation centres the camera, replaces the single marker and starts a reverse geocode
 * whose callback gets this activity. drawTrace draws a textured polyline and fits the camera
 * around it. Each activity lifecycle call is forwarded to the MapView.
 */
package com.gallarix.bbh.business.activity.gps;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.velsalio.fw.log.L;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.vo.LatLngVO;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

@SuppressLint("HandlerLeak")
public class TraceActivity extends BaseActivity{
	private MapView mapView;
	private AMap aMap;
	private UiSettings uiSettings;
	/**
	 * Zoom level used by showLocation.
	 */
	private static final int ZOOM_LEVEL = 14;
	/**
	 * Only one marker is kept; showLocation destroys the old one before adding the next.
	 */
	private Marker marker;
	/**
	 * Formats the time on the marker title in the device's default locale.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	TextView addressView;
	LatLngVO lastPosition;
	//-----------------------------------------------------------------------------------------------------------------
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.act_map_trace);
		initMap(bundle);
		findViewById(R.id.submit).setOnClickListener(new TraceCloseClickListener(this));
		getIntent().getExtras();
	}
	//-----------------------------------------------------------------------------------------------------------------
	private void initMap(Bundle bundle) {
		((TextView) findViewById(R.id.tmp)).setText("货车位置:");
		addressView = (TextView) findViewById(R.id.addr);
		addressView.setText("");
		mapView = (MapView) findViewById(R.id.map);
		mapView.onCreate(bundle);
		// Map and UI settings are fetched only when aMap is not set yet.
		if (aMap == null) {
			aMap = mapView.getMap();
			uiSettings = aMap.getUiSettings();
			uiSettings.setScaleControlsEnabled(true);
		}
	}
	//-----------------------------------------------------------------------------------------------------------------
	public void showLocation(double lat, double lng, String time){
		L.i(TAG, "末点的位置:lat=" + lat +"   lng=" + lng);
		LatLng latLng = new LatLng(lat, lng);
		// Sets centre and zoom in a single camera update.
		CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL);
		aMap.moveCamera(camera);
		// Destroying the previous marker keeps at most one on the map.
		if(marker != null){
			marker.destroy();
		}
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.position(latLng);
		// time must be a numeric string of epoch milliseconds; Long.valueOf throws
		// NumberFormatException for any other text.
		markerOptions.title("最后更新时间:\r\n" + dateFormat.format(Long.valueOf(time)));
		markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.arrow));
		markerOptions.draggable(true);
		marker = aMap.addMarker(markerOptions);
		// Shows the title at once instead of waiting for a tap.
		marker.showInfoWindow();
		// The address lookup runs asynchronously, after the marker is already shown.
		GeocodeHelper.reverseGeocode(ctx, lat, lng, new TraceAddressCallback(this));
	}
	//---------------------------------------------------------------------------------------------------------------------
	public void drawTrace(List<LatLng> pointList){
		// Needs more than two points: a list of two draws nothing and leaves the camera unchanged.
		if (pointList.size() > 2) {
			aMap.addPolyline(new PolylineOptions()
					.setCustomTexture(
							BitmapDescriptorFactory
									.fromResource(R.drawable.map_route))
					.addAll(pointList).useGradient(true).width(18));
			// The camera box takes in every point of the trace.
			LatLngBounds.Builder builder = new LatLngBounds.Builder();
			for (LatLng point : pointList) {
				builder.include(point);
			}
			LatLngBounds bounds = builder.build();
			// Animates so that every point fits inside the view, with 100 pixels of padding.
			aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(
					bounds, 100));
		}
	}
	//---------------------------------------------------------------------------------------------------------------------
	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}
	//---------------------------------------------------------------------------------------------------------------------
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}
	//---------------------------------------------------------------------------------------------------------------------
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}
	//---------------------------------------------------------------------------------------------------------------------
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}
}
