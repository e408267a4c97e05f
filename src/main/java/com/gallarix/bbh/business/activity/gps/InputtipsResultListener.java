/*
 * Fills MapPointSearchActivity's list area with one row per input tip from the AMap Inputtips
 * search, each row wired to a TipClickListener that returns that tip's coordinates.
 */
package com.gallarix.bbh.business.activity.gps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.velsalio.fw.C;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;

import java.util.List;

/** 输入框搜索结果回调 */
class InputtipsResultListener implements Inputtips.InputtipsListener {

	final MapPointSearchActivity activity;

	InputtipsResultListener(MapPointSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetInputtips(List<Tip> tipList, int rCode) {
		// Cleared first so old rows vanish even when the search fails or finds nothing.
		this.activity.listArea.removeAllViews();
		if (rCode == 1000) {
			if (tipList.size() == 0) {
				Msg.showShortToast(this.activity.ctx, "无搜索结果！");
			} else {
				for (Tip tip : tipList) {
					// Tips without a point get no row, because TipClickListener reads that point's
					// latitude and longitude.
					if (null != tip.getPoint()) {
						View view = this.activity.flater.inflate(R.layout.item_poi, null);
						((TextView) view.findViewById(R.id.txt1)).setText(tip.getName());
						((TextView) view.findViewById(R.id.txt2)).setText(C.isEmpty(tip.getAddress()) ? tip.getName() : tip.getAddress());
						((ImageView) view.findViewById(R.id.gou)).setVisibility(View.INVISIBLE);
						view.setOnClickListener(new TipClickListener(this, tip));
						this.activity.listArea.addView(view);
					}
				}
			}
		} else {
			// Any code other than 1000 shows the same no-result toast as an empty list.
			Msg.showShortToast(this.activity.ctx, "无搜索结果！");
		}
	}
}
