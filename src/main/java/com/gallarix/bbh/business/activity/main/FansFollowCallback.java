/*
 * Turns the JSON reply to a follow request into feedback through the listener's activity: a user
 * list reload with a success toast, or a toast of the server's message.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

class FansFollowCallback extends BackAdapter
{
	final FansClickListener listener;

	FansFollowCallback(FansClickListener listener, Context context)
	{
		super(context);
		this.listener = listener;
	}

	@Override
	public void deal(String paramString)
			throws Exception
	{
		// Malformed JSON, or a reply without code or message, makes JSONObject throw a
		// JSONException, which deal passes on to its caller.
		JSONObject localJSONObject = new JSONObject(paramString);
		if (localJSONObject.getInt("code") == 0)
		{
			// The reload is requested before the toast, and both happen only on code 0.
			this.listener.activity.loadUsers(true);
			Msg.showShortToast(this.listener.activity.ctx, "关注成功！");
		}
		else
		{
			Msg.showShortToast(this.listener.activity.ctx, localJSONObject.getString("message"));
		}
	}
}
