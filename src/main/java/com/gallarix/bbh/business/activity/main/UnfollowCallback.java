/*
 * Handles the cancel-follow reply: on code 0 it reloads the user info, reaching the activity
 * through the confirm callback and then the click listener; otherwise it shows the server's
 * message. Unlike FollowCallback, it shows no success toast.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

class UnfollowCallback extends BackAdapter {
	
	private final FollowConfirmCallback parent;
	
	UnfollowCallback(FollowConfirmCallback parent, Context ctx) {
		super(ctx);
		this.parent = parent;
	}
	
	@Override
	public void deal(String data) throws Exception {
		final JSONObject json = new JSONObject(data);
		if (0 == json.getInt("code")) {
			//取消关注成功
			this.parent.parent.activity.loadUserInfo();
		} else {
			Msg.showShortToast(this.parent.parent.activity.ctx, json.getString("message"));
		}
	}
}
