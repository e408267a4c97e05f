/*
 * Fills the three counters on the "my" page from a resource-count response. Follows, fans and
 * collections each appear as a fixed label followed by their number.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.C;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.UserResourceVO;

import org.json.JSONObject;

class MyResourceCallback extends BackAdapter
{
	final FragMy fragment;

	MyResourceCallback(FragMy fragment, Context context)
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
			UserResourceVO localUserResourceVO = C.fromJson(UserResourceVO.class, localJSONObject.getString("data"));
			// For example, a followCount of 12 shows "关注  12", with two spaces between the label
			// and the number. The other two counters follow the same pattern.
			this.fragment.followView.setText(new StringBuilder("关注  ").append(localUserResourceVO.followCount).toString());
			this.fragment.fansView.setText(new StringBuilder("粉丝  ").append(localUserResourceVO.fansCount).toString());
			this.fragment.favView.setText(new StringBuilder("收藏  ").append(localUserResourceVO.collectionCount).toString());
		}
		else
		{
			// On failure, all three counters keep their previous text.
			Msg.showShortToast(this.fragment.ctx, localJSONObject.getString("message"));
		}
	}
}
