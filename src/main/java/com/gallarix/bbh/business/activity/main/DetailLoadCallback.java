/*
 * Handles the server reply for one detail record: on code 0 it stores the record on the
 * DetailActivity, hides the sign-up view when modeType is 0, fills the like view, shows the bottom
 * area and loads the record's page into the web view. Any other code shows the reply's message as
 * a short toast.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;
import android.view.View;

import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.V;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.ActVO;

import org.json.JSONObject;

class DetailLoadCallback extends BackAdapter {
	
	private final DetailActivity activity;

	DetailLoadCallback(DetailActivity activity, Context ctx) {
		super(ctx);
		this.activity = activity;
	}

	@Override
	public void deal(String data) throws Exception {
		final JSONObject json = new JSONObject(data);
		if (json.getInt("code") == 0) {
			//成功
			this.activity.actVO = C.fromJson(ActVO.class, json.getString("data"));
			if (this.activity.actVO.modeType == 0) {
				this.activity.signUpView.setVisibility(View.GONE);
			}
			V.initLikeDetail(this.activity.likeView, this.activity.actVO);
			this.activity.bottomArea.setVisibility(View.VISIBLE);
			// publishAddr is appended directly to the server source prefix, with no separator
			// added here.
			this.activity.webView.loadUrl(Const.SERVER_SRC + this.activity.actVO.publishAddr);
		} else {
			Msg.showShortToast(this.activity.ctx, json.getString("message"));
		}
	}

}
