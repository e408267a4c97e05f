/*
 * Handles a JSON reply to a type request in which "code" 0 means success. On success it stores the
 * "data" string in the key store under "ticai_type", then posts messageWhat to the splash handler.
 * Any other code shows the "message" text as a toast and posts the same message, so either branch
 * lets the splash flow continue.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.content.Context;

import com.velsalio.fw.db.KeyHelp;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

class TicaiTypeCallback extends BackAdapter {

	final SplashActivity activity;
	private final int messageWhat;
	
	TicaiTypeCallback(SplashActivity act, Context ctx,int msgWhat) {
		super(ctx);
		activity = act;
		messageWhat = msgWhat;
	}

	@Override
	public void deal(String responseBody) throws Exception {

		JSONObject jo = new JSONObject(responseBody);
		if (jo.getInt("code") == 0) {
			String typeId = jo.getString("data");
			KeyHelp.putKeyToDb(activity.ctx, "ticai_type",typeId);
			activity.msgHandler.sendEmptyMessage(messageWhat);
		} else {
			// On failure a toast is shown and the flow goes on with the types cached before.
			Msg.showShortToast(activity.ctx, jo.getString("message"));
			activity.msgHandler.sendEmptyMessage(messageWhat);
		}

	}

}
