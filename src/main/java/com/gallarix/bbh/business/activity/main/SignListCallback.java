/*
 * Handles one page of the sign-up list. It first dismisses the progress dialog. On code 0 it reads
 * data.total and data.row, turns each row into a UserVO and appends them all to the adapter's
 * data. It then reports the total to listView.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;
import android.view.View;

import com.velsalio.fw.C;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.UserVO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * 报名人员列表加载回调
 */
class SignListCallback extends BackAdapter {

	final SignListActivity activity;

	SignListCallback(SignListActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void deal(String result) throws Exception {
		// The dialog is cancelled before parsing, so it closes even when the reply is an error or
		// the JSON throws.
		Msg.cancleProgressDialog();
		JSONObject j = new JSONObject(result);
		if (j.getInt("code") == 0) {
			JSONObject data = j.getJSONObject("data");
			int total = data.getInt("total");
			// When total is zero or below, the empty view replaces the list and the adapter data
			// is left untouched.
			if (total > 0) {
				activity.listView.setVisibility(View.VISIBLE);
				activity.emptyView.setVisibility(View.GONE);
				JSONArray arr = data.getJSONArray("row");
				List<UserVO> items = new ArrayList<UserVO>();
				for (int i = 0; i < arr.length(); i++) {
					UserVO vo = C.fromJson(UserVO.class, arr.getString(i));
					items.add(vo);
				}
				// 当前ui的元素加入到adapter中
				activity.adapter.getData().addAll(items);
				// The server's overall total is passed, not this page's row count, e.g. 35 after a
				// page of 10.
				activity.listView.notifyRefreshFinished(total);
			} else {
				activity.emptyView.setVisibility(View.VISIBLE);
				activity.listView.setVisibility(View.GONE);
			}
		} else {
			Msg.showShortToast(activity.ctx, j.getString("message"));
		}
	}
}
