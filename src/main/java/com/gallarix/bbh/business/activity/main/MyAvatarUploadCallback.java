/*
 * Finishes the image upload begun by MyAvatarPickCallback. It closes the progress dialog and, on
 * code 0, passes the returned "data" string to FragMy.updateSetting.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

class MyAvatarUploadCallback extends BackAdapter
{
	final MyAvatarPickCallback parent;

	MyAvatarUploadCallback(MyAvatarPickCallback paramMyAvatarPickCallback, Context paramContext)
	{
		super(paramContext);
		this.parent = paramMyAvatarPickCallback;
	}

	@Override
	public void deal(String paramString)
			throws Exception
	{
		Msg.cancleProgressDialog();
		JSONObject localJSONObject = new JSONObject(paramString);
		if (localJSONObject.getInt("code") == 0)
		{
			// data is read as a plain string and used as the new setting value. This is the same
			// argument slot that receives "defaut" when the default entry is chosen.
			String str = localJSONObject.getString("data");
			this.parent.listener.fragment.updateSetting(str);
		}
		else
		{
			// On failure, only the server message is shown and updateSetting is not called.
			Msg.showShortToast(this.parent.listener.fragment.ctx, localJSONObject.getString("message"));
		}
	}
}
