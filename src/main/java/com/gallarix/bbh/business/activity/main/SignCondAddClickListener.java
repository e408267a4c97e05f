/*
 * Moves the tapped optional item into requiredItems. It does nothing when isRequiredName reports
 * the item's name; otherwise it sets required to 0, adds the item and redraws the lists.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

import com.gallarix.bbh.business.vo.WaitItemVO;

class SignCondAddClickListener implements View.OnClickListener {
	
	private final PublishSetSignCondActivity activity;
	
	
	SignCondAddClickListener(PublishSetSignCondActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onClick(View v) {
		final WaitItemVO item = (WaitItemVO) v.getTag();
		//校验是否已经存在
		if (this.activity.isRequiredName(item.itemName)) {
			return;
		}
		item.required = 0;
		this.activity.requiredItems.add(item);
		this.activity.showItems();
	}
}
