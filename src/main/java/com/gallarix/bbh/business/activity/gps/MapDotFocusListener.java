/*
 * Starts the MapDotActivity tip search whenever the watched view gains focus; losing focus does
 * nothing.
 */
package com.gallarix.bbh.business.activity.gps;

import android.view.View;

class MapDotFocusListener implements View.OnFocusChangeListener {

	final MapDotActivity activity;

	MapDotFocusListener(MapDotActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			this.activity.searchTips();
		}
	}
}
