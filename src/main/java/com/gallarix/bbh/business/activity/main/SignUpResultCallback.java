/*
 * Handles the reply to a sign-up submission. Both outcomes toast the server's message. Only code 0
 * also finishes SignUpActivity, so a failed submission leaves the form on screen.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

/*
 * 报名提交结果回调处理
 */
class SignUpResultCallback extends BackAdapter {

	final SignUpActivity activity;

	SignUpResultCallback(SignUpActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void deal(String result) throws Exception {
		JSONObject j = new JSONObject(result);
		if (j.getInt("code") == 0) {
			Msg.showShortToast(activity.ctx, j.getString("message"));
			activity.finish();
		} else {
			Msg.showShortToast(activity.ctx, j.getString("message"));
		}
	}
}
