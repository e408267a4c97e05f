/*
 * Handles the reply to saving the profile. Code 0 finishes PersonActivity; any other code leaves
 * the screen open with its entered values and shows the server's message.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

class SaveProfileCallback extends BackAdapter {

	final PersonActivity personActivity;

	SaveProfileCallback(PersonActivity personActivity, Context mContext) {
		super(mContext);
		this.personActivity = personActivity;
	}

	@Override
	public void deal(String data) throws Exception {
		JSONObject jobj = new JSONObject(data);
		if (0 == jobj.getInt("code")) {
			personActivity.finish();
		} else {
			Msg.showShortToast(c, jobj.getString("message"));
		}
	}
}
