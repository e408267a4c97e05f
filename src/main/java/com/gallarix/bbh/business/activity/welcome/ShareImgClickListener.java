/*
 * Click handler that keeps the path of the QR image ShareActivity saved; each click passes that
 * path to Const.shareImg.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.view.View;

import com.velsalio.fw.Const;

class ShareImgClickListener implements View.OnClickListener {

	final ShareActivity activity;
	private final String imagePath;
	

	ShareImgClickListener(ShareActivity shareActivity, String imagePath) {
		this.activity = shareActivity;
		this.imagePath = imagePath;
	}

	@Override
	public void onClick(View v) {
		Const.shareImg(activity.ctx, imagePath);
	}

}
