/*
 * Refreshes the profile header on FragMy from a user-info response. The background, avatar, name
 * and signature are each chosen from the same UserVO.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.V;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.vo.UserVO;

import org.json.JSONObject;

class MyUserInfoCallback extends BackAdapter
{
	final FragMy fragment;

	MyUserInfoCallback(FragMy fragment, Context context)
	{
		super(context);
		this.fragment = fragment;
	}

	@Override
	public void deal(String paramString)
			throws Exception
	{
		JSONObject localJSONObject = new JSONObject(paramString);
		if (localJSONObject.getInt("code") == 0)
		{
			// The raw "data" string goes to V.saveUserInfo, and the UserVO used below comes back
			// from V.getUserInfo rather than from parsing the response here.
			V.saveUserInfo(this.fragment.ctx, localJSONObject.getString("data"), false);
			UserVO localUserVO = V.getUserInfo(this.fragment.ctx);
			// This uses the same background rule as MyBackgroundCallback: "defaut" or an empty
			// path gives mine_bg, and anything else is loaded from SERVER_SRC plus the path.
			if ((C.isEmpty(localUserVO.backPath)) || ("defaut".equals(localUserVO.backPath)))
				this.fragment.bgImage.setImageResource(R.drawable.mine_bg);
			else
				ImageHelp.loadNetImg(this.fragment.bgImage, new StringBuilder(String.valueOf(Const.SERVER_SRC)).append(localUserVO.backPath).toString());
			// The avatar falls back to nav_touxiang. The name and signature are set only when
			// non-empty, so a blank value leaves the old text.
			if (C.isNotEmpty(localUserVO.picPath))
				ImageHelp.loadNetImg(this.fragment.avatar, new StringBuilder(String.valueOf(Const.SERVER_SRC)).append(localUserVO.picPath).toString());
			else
				this.fragment.avatar.setImageResource(R.drawable.nav_touxiang);
			if (C.isNotEmpty(localUserVO.callName))
				this.fragment.nameView.setText(localUserVO.callName);
			if (C.isNotEmpty(localUserVO.signature))
				this.fragment.signView.setText(localUserVO.signature);
		}
		else
		{
			Msg.showShortToast(this.fragment.ctx, localJSONObject.getString("message"));
		}
	}
}
