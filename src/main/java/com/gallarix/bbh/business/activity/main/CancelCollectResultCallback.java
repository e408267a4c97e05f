package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

/**
 * Handles the server reply to a cancel-collection request. The body is JSON: code 0 reloads the
 * SrcListActivity reached through owner.owner.activity, and any other code shows the server's
 * "message" as a toast.
 */
class CancelCollectResultCallback extends BackAdapter {

	final CancelCollectConfirmCallback owner;

	CancelCollectResultCallback(CancelCollectConfirmCallback owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	public void deal(String result) throws Exception {
		JSONObject j = new JSONObject(result);
		if (j.getInt("code") == 0) {
			// true is the same refresh argument SrcListRefreshListener.onRefreshClick passes.
			owner.owner.activity.loadData(true);
		} else {
			Msg.showShortToast(owner.owner.activity.ctx, j.getString("message"));
		}
	}
}
