/*
 * Handles the image upload reply. It closes the progress dialog, and on success it passes the
 * returned data string to UserApi.updatePicPath, whose reply goes to AvatarSaveCallback.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.api.UserApi;

import org.json.JSONObject;

class AvatarUploadCallback extends BackAdapter {

	final AvatarSelectCallback selectCallback;

	AvatarUploadCallback(AvatarSelectCallback selectCallback, Context mContext) {
		super(mContext);
		this.selectCallback = selectCallback;
	}

	@Override
	public void deal(String data) throws Exception {
		// Closed before the reply is parsed, so the dialog goes away for both success and error
		// codes.
		Msg.cancleProgressDialog();
		JSONObject jobj = new JSONObject(data);
		if (0 == jobj.getInt("code")) {
			// 调用保存接口
			BackAdapter callback = new AvatarSaveCallback(this,selectCallback.personActivity.ctx);
			// The data field of the upload reply is sent on as the user's new picture path.
			UserApi.updatePicPath(jobj.getString("data"), callback);
		} else {
			Msg.showShortToast(selectCallback.personActivity.ctx, jobj.getString("message"));
		}
	}
}
