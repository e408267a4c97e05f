/*
 * Removes the item stored in the tapped view's tag from requiredItems and redraws; remove(Object)
 * finds the entry by equals.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

import com.gallarix.bbh.business.vo.WaitItemVO;

class SignCondRemoveClickListener implements View.OnClickListener {
	
	private final PublishSetSignCondActivity activity;
	
	
	SignCondRemoveClickListener(PublishSetSignCondActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onClick(View v) {
		final WaitItemVO item = (WaitItemVO) v.getTag();
		this.activity.requiredItems.remove(item);
		this.activity.showItems();
	}
}
