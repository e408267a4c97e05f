/*
 * Applies a page of a person's records to the list. After dismissing the progress dialog, on code
 * 0 it builds rows for ShowPersonAdapter, adding null markers for the header and the empty state;
 * on any other code it toasts the message.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;
import android.view.View;

import com.velsalio.fw.C;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.ActVO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ShowPersonLoadCallback extends BackAdapter {
	
	private final ShowPersonActitiy activity;
	private final boolean refresh;

	ShowPersonLoadCallback(ShowPersonActitiy activity, Context ctx, boolean refresh) {
		super(ctx);
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void deal(String data) throws Exception {
		Msg.cancleProgressDialog();
		final JSONObject json = new JSONObject(data);
		if (json.getInt("code") == 0) {
			//加载成功
			final JSONObject dataJSON = json.getJSONObject("data");
			final int total = dataJSON.getInt("total");
			
			this.activity.listView.setVisibility(View.VISIBLE);
			final JSONArray array = dataJSON.getJSONArray("row");
			final List<ActVO> list = new ArrayList<ActVO>();
			// On a refresh, a leading null becomes the header row, seen by the adapter at position 0.
			if (refresh) list.add(null);
			// The extra 1 counts the header row, so a total of 8 gives 9.
			int notifySize = total + 1;
			for (int i = 0; i < array.length(); i++) {
				list.add(C.fromJson(ActVO.class, array.getString(i)));
			}
			// With no records a null is added for the empty-list row and counted too: a refresh
			// with total 0 gives the rows [null, null] and a notifySize of 2.
			if (total == 0) {
				list.add(null);
				notifySize ++;
			}
			// Clearing comes after every row is parsed, so a JSON error leaves the old rows
			// untouched.
			if (refresh) {
				activity.adapter.getData().clear();
			}
			activity.adapter.getData().addAll(list);
			activity.listView.notifyRefreshFinished(notifySize);
		} else {
			Msg.showShortToast(activity.ctx, json.getString("message"));
		}
	}
}
