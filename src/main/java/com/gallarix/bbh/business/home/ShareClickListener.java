/*
 * Passes a tap to V.doShare with the activity and the act bound to the card.
 */
package com.gallarix.bbh.business.home;

import android.app.Activity;
import android.view.View;

import com.velsalio.fw.V;
import com.gallarix.bbh.business.vo.ActVO;

class ShareClickListener implements View.OnClickListener {
	private final Activity activity;
	private final ActVO act;

	ShareClickListener(Activity activity, ActVO act) {
		this.activity = activity;
		this.act = act;
	}

	@Override
	public void onClick(View v) {
		V.doShare(activity, act);
	}
}
