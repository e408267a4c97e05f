/*
 * Applies a page of search results to the list. It dismisses the progress dialog, then on code 0
 * it either fills the adapter or shows the empty view, and on any other code it toasts the
 * server's message.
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

class SearchResultLoadCallback extends BackAdapter {
	
	private final SearchResultActivity activity;
	/**
	 * When true, the adapter's rows are replaced instead of added to.
	 */
	private final boolean refresh;

	SearchResultLoadCallback(SearchResultActivity activity, Context ctx, boolean refresh) {
		super(ctx);
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void deal(String data) throws Exception {
		// The dialog is dismissed before parsing, so it also closes when the reply carries an
		// error code.
		Msg.cancleProgressDialog();
		final JSONObject json = new JSONObject(data);
		if (json.getInt("code") == 0) {
			//加载成功
			final JSONObject dataJSON = json.getJSONObject("data");
			final int total = dataJSON.getInt("total");
			// total is the count reported by the server, not the size of this page; it alone
			// decides between the list and the empty view.
			if (total > 0) {
				activity.listView.setVisibility(View.VISIBLE);
				activity.emptyView.setVisibility(View.GONE);
				final JSONArray array = dataJSON.getJSONArray("row");
				final List<ActVO> list = new ArrayList<ActVO>();
				for (int i = 0; i < array.length(); i++) {
					list.add(C.fromJson(ActVO.class, array.getString(i)));
				}
				// Clearing comes after every row is parsed, so a JSON error while reading rows
				// leaves the earlier results in place.
				if (refresh) {
					activity.adapter.getData().clear();
				}
				activity.adapter.getData().addAll(list);
				activity.listView.notifyRefreshFinished(total);
				return;
			} else {
				activity.emptyView.setVisibility(View.VISIBLE);
				activity.listView.setVisibility(View.GONE);
			}
		} else {
			Msg.showShortToast(activity.ctx, json.getString("message"));
		}
	}
}
