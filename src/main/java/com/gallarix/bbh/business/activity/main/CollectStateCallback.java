/*
 * Reads the collection state returned for a DetailActivity and applies it to its collectView
 * through V.setCollectUI. "data" must be a JSON boolean, or getBoolean throws. A non-zero code
 * shows the server message instead.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.V;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

/*
 * 收藏状态回调处理
 */
class CollectStateCallback extends BackAdapter {

	final DetailActivity activity;

	CollectStateCallback(DetailActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void deal(String result) throws Exception {
		JSONObject j = new JSONObject(result);
		if (j.getInt("code") == 0) {
			boolean data = j.getBoolean("data");
			V.setCollectUI(activity.collectView, data);
		} else {
			Msg.showShortToast(activity.ctx, j.getString("message"));
		}
	}
}
