/*
 * Handles the reply to a follow request sent by FollowClickListener: on code 0 it reloads the
 * shown user's info through the listener's activity and toasts a success message; otherwise it
 * toasts the server's message.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

class FollowCallback extends BackAdapter {
	
	private final FollowClickListener parent;
	
	FollowCallback(FollowClickListener parent, Context ctx) {
		super(ctx);
		this.parent = parent;
	}
	
	@Override
	public void deal(String data) throws Exception {
		final JSONObject json = new JSONObject(data);
		if (0 == json.getInt("code")) {
			//关注成功
			this.parent.activity.loadUserInfo();
			Msg.showShortToast(this.parent.activity.ctx, "关注成功！");
		} else {
			Msg.showShortToast(this.parent.activity.ctx, json.getString("message"));
		}
	}
}
