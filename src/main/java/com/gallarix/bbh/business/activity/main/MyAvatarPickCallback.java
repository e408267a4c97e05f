/*
 * Receives the choice from the picture chooser opened on the profile header. The "默认背景" entry sets
 * the value "defaut" directly. Any other pick is compressed and uploaded, and
 * MyAvatarUploadCallback handles the response.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.ui.util.ChoosePic;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.api.ArticleApi;

class MyAvatarPickCallback implements ChoosePic.SelectFinish
{
	final MyClickListener listener;

	MyAvatarPickCallback(MyClickListener paramMyClickListener)
	{
		this.listener = paramMyClickListener;
	}

	@Override
	public void back(String name, String path)
	{
		// The text must match exactly the entry added to the chooser list in MyClickListener.
		if ("默认背景".equals(name))
			this.listener.fragment.updateSetting("defaut");
		else
		{
			// The dialog shown here is dismissed in MyAvatarUploadCallback.deal.
			Msg.showProgressDialog(this.listener.fragment.ctx);
			ArticleApi.uploadImage(ImageHelp.getCompressPath(this.listener.fragment.ctx, path), new MyAvatarUploadCallback(this, this.listener.fragment.ctx));
		}
	}
}
