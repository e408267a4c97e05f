/*
 * Handles the login reply. On code 0 it passes the phone and the data field to V, binds the push
 * alias and finishes the activity. On any other code it shows the server's message.
 */
package com.gallarix.bbh.business.home;

import android.app.Activity;
import android.content.Context;

import com.velsalio.fw.V;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

class LoginCallback extends BackAdapter {
	LoginCallback(Context context, String phone, Activity activity) {
		super(context);
		this.phone = phone;
		this.activity = activity;
	}

	private final String phone;

	private final Activity activity;

	@Override
	public void deal(String json) throws Exception {
		JSONObject obj = new JSONObject(json);
		int code = obj.getInt("code");
		if (code == 0) {
			// 登录成功
			V.saveLastLoginPhone(c, phone);
			// 保存用户信息
			V.saveUserInfo(c, obj.getString("data"), true);

			// JPush绑定通知别名
			LoginHelper.bindPushAlias(c);
			// The progress dialog is cancelled on both branches, matching the one opened in
			// LoginHelper.login.
			Msg.cancleProgressDialog();
			activity.finish();
		} else {
			Msg.cancleProgressDialog();
			Msg.showShortToast(c, obj.getString("message"));
		}

	}
}
