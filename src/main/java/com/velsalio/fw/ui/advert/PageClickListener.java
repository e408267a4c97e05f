/*
 * Passes a tapped carousel page's URL and tag index to the Ad's callback, when one is set.
 */
package com.velsalio.fw.ui.advert;

import android.view.View;

class PageClickListener implements View.OnClickListener {
	final Ad ad;

	PageClickListener(Ad ad) {
		this.ad = ad;
	}

	@Override
	public void onClick(View v) {
		int pos = (Integer) v.getTag();
		if (ad.back != null)
			ad.back.back(ad.list.get(pos), pos);
	}

}
