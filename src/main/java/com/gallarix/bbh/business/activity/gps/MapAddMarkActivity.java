/*
 * Shows one default marker at a position passed in the launching Intent and centres the map on it
 * at zoom 16, using a title from the same extras. The activity forwards each of its lifecycle
 * calls to the MapView.
 */
package com.gallarix.bbh.business.activity.gps;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.gallarix.resources.R;

@SuppressLint({"HandlerLeak", "InflateParams"})
public class MapAddMarkActivity extends BaseActivity {
	private MapView mapView;

	private AMap aMap;
	private static final int ZOOM_LEVEL = 16;
	private LatLng position;
	private String title;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_pos);
		
		Bundle extra = this.getIntent().getExtras();
		if (null != extra) {
			// Expects a LatLng parcelable under "pos" and a title string under "title". Without
			// extras, both stay null and are used as they are.
			position = extra.getParcelable("pos");
			title = extra.getString("title");
		}
		
		new HeadHelp(ctx, title);
		
		mapView = (MapView) findViewById(R.id.map);
		// The view is created here, before initMap reads its AMap.
		mapView.onCreate(savedInstanceState);
		
		initMap();
		
		addMarker(position);
		
	}
	
	
	/**
	 * 初始化AMap对象
	 */
	private void initMap() {
		// The guard keeps a single AMap reference if this is ever called again.
		if (aMap == null) {
			aMap = mapView.getMap();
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
	 * 同步MapView生命周期
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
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
	 * 同步MapView生命周期
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}
	
	
	
	
	private void addMarker(LatLng latLng) {
		// The default marker's bitmap, with hue 0, is wrapped into a new descriptor.
		BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(BitmapDescriptorFactory.defaultMarker(0).getBitmap());

		MarkerOptions markerOptions = new MarkerOptions();
		
		markerOptions.icon(des);
		
		// An anchor of (0.5, 0.5) puts the icon's centre, not its bottom edge, on the point.
		markerOptions.anchor(0.5f, 0.5f);
		
		markerOptions.position(latLng);
		
		aMap.addMarker(markerOptions);
		
		// The camera jumps without animation to the point at ZOOM_LEVEL 16.
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL));
		
	}
}
