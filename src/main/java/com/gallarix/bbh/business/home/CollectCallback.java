/*
 * Handles the server reply to adding an act to the collection. On code 0 it sets isCollection to 1
 * and redraws the icon; on any other code it shows the server's message and leaves the state as it
 * was.
 */
package com.gallarix.bbh.business.home;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.ActVO;

import org.json.JSONObject;

class CollectCallback extends BackAdapter {
	private final ActVO act;
	private final TextView view;
	private final Activity activity;

	CollectCallback(Context context, ActVO vo, TextView view, Activity activity) {
		super(context);
		this.act = vo;
		this.view = view;
		this.activity = activity;
	}

	@Override
	public void deal(String retJson) throws Exception {
		JSONObject ret = new JSONObject(retJson);
		if (0 == ret.getInt("code")) {
			// Set before the redraw, since refreshCollectState chooses the filled icon only for
			// the value 1.
			act.isCollection = 1;
			ActCardHelper.refreshCollectState(view, act);
		} else {
			Msg.showShortToast(activity, ret.getString("message"));
		}
	}
}
