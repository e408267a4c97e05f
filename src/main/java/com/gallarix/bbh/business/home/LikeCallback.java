/*
 * Handles the server reply to a like. On success the shown count goes up by one and the view is
 * redrawn. On a failure code or a network error the local like key is removed, so the user can tap
 * like again.
 */
package com.gallarix.bbh.business.home;

import android.content.Context;
import android.widget.TextView;

import com.velsalio.fw.db.KeyHelp;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.ActVO;

import java.util.Map;

import org.json.JSONObject;

class LikeCallback extends BackAdapter {
	private final ActVO act;
	private final TextView likeView;
	/**
	 * Context used for the local key store and the toasts; it is separate from the context given
	 * to the base class.
	 */
	private final Context viewContext;

	LikeCallback(Context context, ActVO vo, TextView likeView, Context viewContext) {
		super(context);
		this.act = vo;
		this.likeView = likeView;
		this.viewContext = viewContext;
	}

	@Override
	public void deal(String retJson) throws Exception {
		JSONObject ret = new JSONObject(retJson);
		if (0 == ret.getInt("code")) {
			// The count is raised locally rather than read back from the server; for example, 7
			// becomes 8.
			act.likeNum = act.likeNum + 1;
			ActCardHelper.refreshLikeState(likeView, act);
		} else {
			// On failure the server message is shown, the count stays as it was and the act can
			// be liked again.
			KeyHelp.delKeyFromDb(viewContext, ActCardHelper.actKey(act.id));
			Msg.showShortToast(viewContext, ret.getString("message"));
		}
	}

	@Override
	public void error(String url, Map<String, Object> params, int type, byte[] date) {
		// The key is removed before the base error handling runs, so a failed request never leaves
		// the act marked as liked.
		KeyHelp.delKeyFromDb(viewContext, ActCardHelper.actKey(act.id));
		super.error(url, params, type, date);
	}
}
