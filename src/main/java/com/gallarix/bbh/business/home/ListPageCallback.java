/*
 * Turns a page reply into list data. On code 0 with a positive total it parses each row into the
 * loader's itemClass, replaces the adapter data on a refresh or appends it on "more", and reports
 * the total to the list view. A total of 0 hides the list instead. A failure code or a network
 * error undoes the page step of a "more" load, and a failure code also shows the server's message.
 */
package com.gallarix.bbh.business.home;

import android.content.Context;
import android.view.View;

import com.velsalio.fw.C;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class ListPageCallback extends BackAdapter {
	final ListLoader owner;

	ListPageCallback(ListLoader owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	public void deal(String retJson) throws Exception {
		JSONObject json = new JSONObject(retJson);
		if (0 == json.getInt("code")) {
			JSONObject data = json.getJSONObject("data");
			int total = data.getInt("total");
			// With a total of 0 the list is only hidden; the adapter data is left as it was.
			if (total > 0) {
				owner.listView.setVisibility(View.VISIBLE);
				JSONArray rows = data.getJSONArray("rows");
				ArrayList datas = new ArrayList();
				for (int i = 0; i < rows.length(); i++) {
					datas.add(C.fromJson(owner.itemClass, rows.getString(i)));
				}

				// Clearing happens only after all rows have parsed, so a row that fails to parse
				// throws before the shown data is touched.
				if (owner.refreshing) {
					owner.adapter.getData().clear();
				}
				owner.adapter.getData().addAll(datas);
				owner.listView.notifyRefreshFinished(total);
			} else {
				owner.listView.setVisibility(View.GONE);
			}
		} else {
			// A failure code takes the page step back before showing the message.
			stepBack();
			Msg.showShortToast(owner.activity, json.getString("message"));
		}
	}

	@Override
	public void error(String url, Map<String, Object> params, int type, byte[] date) {
		stepBack();
		super.error(url, params, type, date);
	}

	/** A "more" page that was not delivered is asked for again by the next "more". */
	private void stepBack() {
		// A refresh needs no step back, since its index is already 1. Example: a "more" asked for
		// page 3 and failed, so the index returns to 2 and the next "more" asks for 3 again.
		if (!owner.refreshing) {
			owner.pageIndex -= 1;
		}
	}
}
