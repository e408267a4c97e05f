/*
 * Handles bundles delivered to MainActivity through MessageReceiverHelper. A pos key selects that
 * bottom tab, and a close key unregisters the receiver.
 */
package com.gallarix.bbh.business.activity.main;

import android.os.Bundle;

import com.gallarix.bbh.business.home.MessageReceiverHelper;

class MessageReceiver implements MessageReceiverHelper.OnMessageListener {

	final MainActivity mainActivity;

	MessageReceiver(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void msgArrival(Bundle msg, MessageReceiverHelper helper) {
		if (msg.containsKey("pos")) {
			int pos = msg.getInt("pos");
			mainActivity.tabMenu.selectTab(pos);
		}
		// The two keys are checked independently, so one bundle can switch the tab and then
		// unregister.
		if (msg.containsKey("close")) {
			// 要返回时调用关闭接收器
			helper.unregister();
		}
	}
}
