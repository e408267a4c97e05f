/*
 * Handles the user-info reply for PersonActivity. On code 0 it passes the data string to
 * V.saveUserInfo, takes the UserVO back from V.getUserInfo, and fills the profile form from it.
 * Otherwise it shows the server's message.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.V;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.UserVO;

import org.json.JSONObject;

class UserInfoCallback extends BackAdapter {

	final PersonActivity personActivity;

	UserInfoCallback(PersonActivity personActivity, Context mContext) {
		super(mContext);
		this.personActivity = personActivity;
	}

	@Override
	public void deal(String data) throws Exception {
		JSONObject jobj = new JSONObject(data);
		if (0 == jobj.getInt("code")) {
			// 保存信息
			V.saveUserInfo(personActivity.ctx, jobj.getString("data"), false);
			// 回显
			UserVO user = V.getUserInfo(personActivity.ctx);
			// The avatar is loaded only when C.isNotEmpty accepts picPath; otherwise the view
			// keeps its current image.
			if (C.isNotEmpty(user.picPath)) {
				String url = Const.SERVER_SRC + user.picPath;
				ImageHelp.loadNetImg(personActivity.avatarView, url);
			}
			personActivity.nicknameEdit.setText(user.callName);
			// An empty sex value or "1" checks the male radio; any other value, for example "2",
			// checks the female one.
			if (C.isEmpty(user.sex) || "1".equals(user.sex)) {
				personActivity.maleRadio.setChecked(true);
			} else {
				personActivity.femaleRadio.setChecked(true);
			}
			// The remaining fields are copied as received, and a null value leaves the view empty,
			// since TextView shows null as empty text.
			personActivity.birthdayView.setText(user.birthday);
			personActivity.phoneView.setText(user.mobilePhone);
			personActivity.emailEdit.setText(user.email);
			personActivity.inviteCodeView.setText(user.recommendNo);
			personActivity.companyEdit.setText(user.companyName);
			personActivity.jobEdit.setText(user.profession);
			personActivity.signatureEdit.setText(user.signature);
		} else {
			Msg.showShortToast(personActivity.ctx, jobj.getString("message"));
		}
	}
}
