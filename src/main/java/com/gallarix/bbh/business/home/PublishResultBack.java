/*
 * Network callback for the final save. It closes the progress dialog, then on code 0 passes the
 * returned actId to the caller's callback; otherwise it toasts the server message.
 */
package com.gallarix.bbh.business.home;

import android.app.Activity;
import android.content.Context;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

class PublishResultBack extends BackAdapter {
	final PublishUploadListener owner;
	private final PublishViews.ActIdCallback listener;
	private final Activity activity;

	PublishResultBack(PublishUploadListener owner, Context ctx, PublishViews.ActIdCallback cb, Activity where) {
		super(ctx);

		this.owner = owner;
		this.listener = cb;
		this.activity = where;
	}

	@Override
	public void deal(String result) throws Exception {
		// The dialog is closed before parsing, so it closes even if the JSON parsing below throws.
		Msg.cancleProgressDialog();

		JSONObject json = new JSONObject(result);
		int code = json.getInt("code");
		if (0 == code) {
			String actId = json.getString("actId");

			listener.onActId(actId);
		} else {
			Msg.showShortToast(activity, json.getString("message"));
		}
	}
}
