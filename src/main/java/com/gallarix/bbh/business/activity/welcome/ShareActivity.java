/*
 * Share screen that builds a sign-in URL carrying the current user's recommendNo and renders it as
 * a QR code with the app logo. The bitmap is saved as ewm.png in the app image directory and shown
 * on screen, and tapping the image shares the saved file.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.velsalio.fw.Const;
import com.velsalio.fw.V;
import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.util.TwoDim;
import com.gallarix.resources.R;

/**
 * @Description 分享页面
 * 
 */
public class ShareActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_share);
		new HeadHelp(ctx, R.string.setting_t7);

		ImageView img = (ImageView) findViewById(R.id.ewm);
		String imagePath = Const.getAppImgDir() + "ewm.png";
		String shareUrl = Const.SERVER_API + "wap/signinpage?recommendNo="
				+ V.getUserInfo(ctx).recommendNo;
		Bitmap bitmap = TwoDim.createQRCodeWithLogo(ctx, shareUrl,
				R.drawable.logo, true);
		// Written before the click listener is attached, because the listener shares the image by
		// its file path and not by the bitmap.
		TwoDim.saveBitmap(bitmap, imagePath);
		img.setImageBitmap(bitmap);
		img.setOnClickListener(new ShareImgClickListener(this, imagePath));
	}

}
