/*
 * Lets the user pick a position on a BaseMapActivity map, optionally starting from a LatLngVO
 * passed as "addr" and carrying a brand key. Position changes go to MapPointPosListener. searchPoi
 * looks up points of interest around a position, and selectItem checks one row of the result list.
 * A search screen started with REQUEST_POS can return a LatLng that recentres the map.
 */
package com.gallarix.bbh.business.activity.gps;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.ui.activity.map.BaseMapActivity;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.vo.LatLngVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选位置界面
 */
public class MapPointChooseActivity extends BaseMapActivity {
	
	/**
	 * Request code for the search screen; onActivityResult moves the map only for this code.
	 */
	public final static int REQUEST_POS = 1;

	LinearLayout searchArea, listArea;

	/**
	 * 品台码
	 */
	String brandKey;
	
	List<LatLngVO> poiItems = new ArrayList<LatLngVO>();
	/**
	 * 当前选定的的项，仅用于UI显示
	 */
	int selectedIndex = -1;
	
	/**
	 * 传入的地址位置
	 */
	protected LatLng selectedPos = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.act_map_point_choose);
		
		Bundle extra = this.getIntent().getExtras();
		if (null != extra) {
			if (extra.containsKey("addr")) {
				LatLngVO vo = (LatLngVO) extra.getSerializable("addr");
				// The serialized LatLngVO's lat and lng are copied into an AMap LatLng.
				selectedPos = new LatLng(vo.lat, vo.lng);
			}
			if (extra.containsKey("brand_key")) {
				brandKey = extra.getString("brand_key");
			}
		}
		
		// 地标
		biaoGanMark = BitmapDescriptorFactory.defaultMarker(0);
		
		addOnPosChangeListener(new MapPointPosListener(this));
		
		this.initMap(savedInstanceState, findViewById(R.id.pp),R.id.map);

		findViewById(R.id.toPos).setOnClickListener(new MyPosClickListener(this));
		
		
		new HeadHelp(ctx, "选择地址", "完成", new HeadClickHandler(this));

		searchArea = (LinearLayout) findViewById(R.id.search_area);
		TextView cancelBt = (TextView)findViewById(R.id.cancel); 
		cancelBt.setVisibility(View.GONE);
		EditText searchEdit = (EditText) findViewById(R.id.search);
		//避免直接弹出键盘
		searchEdit.setFocusable(false);
		// A tap, rather than focus, opens the search.
		searchEdit.setOnClickListener(new SearchOpenClickListener(this));
		
		
		listArea = (LinearLayout) findViewById(R.id.list_area);
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(  requestCode,  resultCode,  data);
		// Only a RESULT_OK reply to REQUEST_POS moves the camera, to the returned "pos" at
		// ZOOM_RATE.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_POS) {
				Bundle extra = data.getExtras();
				LatLng pos = (LatLng) extra.getParcelable("pos");
				aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, ZOOM_RATE));
			}
		}
		// The search bar is shown again whatever the result was.
		searchArea.setVisibility(View.VISIBLE);
	}

	@SuppressLint("InflateParams")
	void searchPoi(LatLngVO pos) {
		
		// An empty keyword and type leave the bound alone to select POIs.
		PoiSearch.Query query = new PoiSearch.Query("", "");
		query.setPageSize(15);
		// Asks for the first page of at most 15 results.
		query.setPageNum(1);
		
		PoiSearch poiSearch = new PoiSearch(this, query);
		
		// A circle of radius 500 around pos; AMap search bounds are given in metres.
		PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(pos.lat, pos.lng), 500);
		poiSearch.setBound(bound);
		
		// The callback also gets pos so it can relate the results to the searched position.
		poiSearch.setOnPoiSearchListener(new PoiSearchCallback(this, pos));
		
		poiSearch.searchPOIAsyn();

	}
	
	void selectItem(int selectIndex) {
		// -1 means no row is checked yet, so there is nothing to clear.
		if (-1 != selectedIndex) {
			View v = listArea.getChildAt(selectedIndex);
			ImageView gou = (ImageView) v.findViewById(R.id.gou);
			gou.setVisibility(View.INVISIBLE);
		}
		
		this.selectedIndex = selectIndex;
		
		// For example, with row 2 checked, selectItem(5) hides row 2's check and shows row 5's.
		// selectIndex must be an existing child of listArea.
		View v = listArea.getChildAt(selectedIndex);
		ImageView gou = (ImageView) v.findViewById(R.id.gou);
		gou.setVisibility(View.VISIBLE);
	}


}
