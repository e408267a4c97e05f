/*
 * Switches the tapped item's required flag between 1 and 0 and redraws the lists; any value other
 * than 1 becomes 1.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

import com.gallarix.bbh.business.vo.WaitItemVO;

class SignCondRequiredToggleListener implements View.OnClickListener {
	
	private final PublishSetSignCondActivity activity;
	
	
	SignCondRequiredToggleListener(PublishSetSignCondActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onClick(View v) {
		final WaitItemVO item = (WaitItemVO) v.getTag();
		item.required = item.required ==1 ? 0 : 1;
		this.activity.showItems();
	}
}
