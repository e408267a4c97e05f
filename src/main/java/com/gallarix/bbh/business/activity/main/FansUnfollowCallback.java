/*
 * Handles the unfollow response. Code 0 reloads the list from the start, and any other code shows
 * the server message as a toast.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

class FansUnfollowCallback extends BackAdapter
{
	final UnfollowConfirmCallback listener;

	FansUnfollowCallback(UnfollowConfirmCallback listener, Context context)
	{
		super(context);
		this.listener = listener;
	}

	@Override
	public void deal(String paramString)
			throws Exception
	{
		JSONObject localJSONObject = new JSONObject(paramString);
		if (localJSONObject.getInt("code") == 0)
		{
			// listener.listener walks back through UnfollowConfirmCallback to FansClickListener,
			// whose activity owns the list being reloaded.
			this.listener.listener.activity.loadUsers(true);
		}
		else
		{
			Msg.showShortToast(this.listener.listener.activity.ctx, localJSONObject.getString("message"));
		}
	}
}
