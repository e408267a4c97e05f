/*
 * Passes taps to ActCardHelper.toggleCollect. The clicked view is cast to TextView, so the
 * listener must be attached to a TextView or the cast throws.
 */
package com.gallarix.bbh.business.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.gallarix.bbh.business.vo.ActVO;

class CollectClickListener implements View.OnClickListener {
	private final Activity activity;
	private final ActVO act;

	CollectClickListener(Activity activity, ActVO act) {
		this.activity = activity;
		this.act = act;
	}

	@Override
	public void onClick(View v) {
		ActCardHelper.toggleCollect(activity, (TextView) v, act);
	}
}
