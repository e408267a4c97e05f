/*
 * Applies a background change once the server confirms it. The path shown is the one captured at
 * construction, not anything read from the response.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;

import org.json.JSONObject;

class MyBackgroundCallback extends BackAdapter
{
	final FragMy fragment;
	private final String backPath;

	MyBackgroundCallback(FragMy fragment, Context context, String paramString)
	{
		super(context);
		this.fragment = fragment;
		this.backPath = paramString;
	}

	@Override
	public void deal(String paramString)
			throws Exception
	{
		JSONObject localJSONObject = new JSONObject(paramString);
		if (localJSONObject.getInt("code") == 0)
		{
			// The "defaut" marker, or a path that C.isEmpty accepts, shows the bundled mine_bg
			// image. Any other value is appended to Const.SERVER_SRC, so "bg/1.jpg" loads
			// SERVER_SRC followed by "bg/1.jpg".
			if ((C.isEmpty(this.backPath)) || ("defaut".equals(this.backPath)))
				this.fragment.bgImage.setImageResource(R.drawable.mine_bg);
			else
				ImageHelp.loadNetImg(this.fragment.bgImage, new StringBuilder(String.valueOf(Const.SERVER_SRC)).append(this.backPath).toString());
		}
		else
		{
			// On a non-zero code, the background image is left as it was.
			Msg.showShortToast(this.c, localJSONObject.getString("message"));
		}
	}
}
