/*
 * Selects the clicked POI row in MapPointChooseActivity, reading its list index from the view tag
 * that PoiSearchCallback sets.
 */
package com.gallarix.bbh.business.activity.gps;

import android.view.View;

/** POI列表点击事件 */
class PoiItemClickListener implements View.OnClickListener {

	final PoiSearchCallback listener;

	PoiItemClickListener(PoiSearchCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		this.listener.activity.selectItem((Integer) v.getTag());
	}
}
