/*
 * Header buttons for the sign-up condition screen: the right one broadcasts the chosen items under
 * "useList" and closes; the left one closes without sending.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;

import com.velsalio.fw.help.HeadHelp;
import com.gallarix.bbh.business.vo.WaitItemVO;

import java.util.ArrayList;

class SignCondHeadListener implements HeadHelp.HeadClickListener {
	
	private final PublishSetSignCondActivity activity;
	
	SignCondHeadListener(PublishSetSignCondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void clickRight() {
		// The new ArrayList holds allItems first and then requiredItems, in that order, because
		// putParcelableArrayListExtra takes an ArrayList.
		ArrayList<WaitItemVO> items = new ArrayList<WaitItemVO>();
		items.addAll(this.activity.allItems);
		items.addAll(this.activity.requiredItems);
		final Intent intent = this.activity.getBroadIntent();
		intent.putParcelableArrayListExtra("useList", items);
		this.activity.sendBroadcast(intent);
		this.activity.finish();
	}

	@Override
	public void clickLeft() {
		this.activity.finish();
	}
}
