/*
 * Loads the sign-up form's fields for a SignUpActivity. Each element of the "data" array is parsed
 * into a SignUpItemVO and appended to activity.items. The whole list is then passed to showItems.
 * A non-zero code toasts the message instead.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.C;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.SignUpItemVO;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * 报名项加载回调
 */
class SignUpItemsCallback extends BackAdapter {

	final SignUpActivity activity;

	SignUpItemsCallback(SignUpActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void deal(String result) throws Exception {
		JSONObject j = new JSONObject(result);
		if (j.getInt("code") == 0) {
			JSONArray arr = j.getJSONArray("data");
			for (int i = 0; i < arr.length(); i++) {
				SignUpItemVO vo = C.fromJson(SignUpItemVO.class, arr.getString(i));
				activity.items.add(vo);
			}
			// This runs even for an empty array, so showItems receives whatever the list already
			// holds.
			activity.showItems(activity.items);
		} else {
			Msg.showShortToast(activity.ctx, j.getString("message"));
		}
	}
}
