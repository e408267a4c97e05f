/*
 * Reacts to the option picked in PersonActivity's avatar chooser. The view option opens the
 * current avatar full size. Any other option compresses the chosen image and uploads it, and the
 * reply goes to AvatarUploadCallback.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;

import com.velsalio.fw.Const;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.ui.activity.comm.PictureActivity;
import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.ui.util.ChoosePic;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.api.ArticleApi;
import com.gallarix.bbh.business.vo.UserVO;

class AvatarSelectCallback implements ChoosePic.SelectFinish {

	/**
	 * Package-visible because AvatarUploadCallback and AvatarSaveCallback reach the activity
	 * through it.
	 */
	final PersonActivity personActivity;
	private final UserVO userInfo;

	AvatarSelectCallback(PersonActivity personActivity, UserVO userInfo) {
		this.personActivity = personActivity;
		this.userInfo = userInfo;
	}

	@Override
	public void back(String op, String path) {
		if ("查看大图".equals(op)) {
			// 查看大图
			Intent intent = new Intent(personActivity.ctx, PictureActivity.class);
			// The stored picPath is relative, so it is appended to Const.SERVER_SRC to form the
			// full image URL.
			intent.putExtra("url", Const.SERVER_SRC + userInfo.picPath);
			personActivity.startActivity(intent);
		} else {
			// 上传头像
			Msg.showProgressDialog(personActivity.ctx);
			BackAdapter callback = new AvatarUploadCallback(this,personActivity.ctx);
			// The upload sends the copy returned by ImageHelp.getCompressPath, not the originally
			// chosen file.
			path = ImageHelp.getCompressPath(personActivity.ctx, path);
			ArticleApi.uploadImage(path, callback);
		}
	}
}
