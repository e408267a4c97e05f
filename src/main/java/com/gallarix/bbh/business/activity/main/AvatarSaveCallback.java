/*
 * Handles the server's reply to saving a new avatar path. It is the last link in the chain that
 * AvatarSelectCallback starts and AvatarUploadCallback continues.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

class AvatarSaveCallback extends BackAdapter {

	/**
	 * Kept so that deal can reach PersonActivity through uploadCallback.selectCallback.
	 */
	final AvatarUploadCallback uploadCallback;

	AvatarSaveCallback(AvatarUploadCallback uploadCallback, Context mContext) {
		super(mContext);
		this.uploadCallback = uploadCallback;
	}

	@Override
	public void deal(String data) throws Exception {
		JSONObject jobj = new JSONObject(data);
		// A code of 0 reloads the user info so the screen picks up the new picture. Any other code
		// shows the server's message instead.
		if (0 == jobj.getInt("code")) {
			// 刷新信息
			uploadCallback.selectCallback.personActivity.loadUserInfo();
		} else {
			Msg.showShortToast(c, jobj.getString("message"));
		}
	}
}
