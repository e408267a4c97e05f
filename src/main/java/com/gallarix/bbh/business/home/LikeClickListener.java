/*
 * Passes taps to ActCardHelper.likeAct; the clicked view is cast to TextView.
 */
package com.gallarix.bbh.business.home;

import android.view.View;
import android.widget.TextView;

import com.gallarix.bbh.business.vo.ActVO;

class LikeClickListener implements View.OnClickListener {
	private final ActVO act;

	LikeClickListener(ActVO act) {
		this.act = act;
	}

	@Override
	public void onClick(View v) {
		ActCardHelper.likeAct((TextView) v, act);
	}
}
