/*
 * Rebuilds MapPointChooseActivity's POI list after a search: the point passed in comes first at
 * index 0, then any POIs found, and each row is drawn into listArea with its index as tag. The
 * first row is then selected.
 */
package com.gallarix.bbh.business.activity.gps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.vo.LatLngVO;

import java.util.List;

/** POI搜索回调类 */
class PoiSearchCallback implements PoiSearch.OnPoiSearchListener {

	final MapPointChooseActivity activity;

	/**
	 * The point the search was started for; kept so it leads the list even when the search fails.
	 */
	private final LatLngVO selected;

	PoiSearchCallback(MapPointChooseActivity activity, LatLngVO vo) {
		this.activity = activity;
		this.selected = vo;
	}

	@Override
	public void onPoiSearched(PoiResult result, int code) {
		this.activity.poiItems.clear();
		this.activity.poiItems.add(selected);
		// A failed search (code other than 1000) lists the resolved point alone.
		if (code == 1000) {
			List<PoiItem> pois = result.getPois();
			for (PoiItem item : pois) {
				LatLngVO vo = new LatLngVO(item);
				this.activity.poiItems.add(vo);
			}
		}
		this.activity.listArea.removeAllViews();
		for (int i = 0; i < this.activity.poiItems.size(); i++) {
			LatLngVO vo = this.activity.poiItems.get(i);
			View view = this.activity.flater.inflate(R.layout.item_poi, null);
			((TextView) view.findViewById(R.id.txt1)).setText(vo.busiName);
			((TextView) view.findViewById(R.id.txt2)).setText(vo.shortAddress);
			((ImageView) view.findViewById(R.id.gou)).setVisibility(View.INVISIBLE);
			// The tag is the index into poiItems that PoiItemClickListener passes to selectItem.
			view.setTag(i);
			view.setOnClickListener(new PoiItemClickListener(this));
			this.activity.listArea.addView(view);
		}
		// Reset before selectItem(0), since the old index no longer matches the rebuilt list.
		this.activity.selectedIndex = -1;
		this.activity.selectItem(0);
	}

	@Override
	public void onPoiItemSearched(PoiItem item, int arg1) {
	}
}
