/*
 * Handles the reply to a code request. On code 0 it starts a countdown thread that ticks through
 * the owner's handler; otherwise it clears the owner's sending flag and toasts the server message.
 */
package com.gallarix.bbh.business.home;

import android.content.Context;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

/**
 * 发送验证码回调
 */
class SendCodeBack extends BackAdapter {
	final LoginHelper owner;

	SendCodeBack(LoginHelper owner, Context ctx) {
		super(ctx);

		this.owner = owner;
	}

	@Override
	public void deal(String result) throws Exception {
		JSONObject json = new JSONObject(result);
		int code = json.getInt("code");

		if (0 == code) {
			new Thread(new CountdownTask(this)).start();
		} else {
			owner.codeSending = false;

			String err = json.getString("message");
			Msg.showShortToast(owner.activity, err);
		}
	}
}
