/*
 * Handles the publish reply from the preview screen. On code 0 it shows a success toast, returns
 * RESULT_OK and closes the screen. Otherwise it shows the server's message and the screen stays
 * open.
 */
package com.gallarix.bbh.business.activity.main;

import android.app.Activity;
import android.content.Context;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

/**
 * 发布活动
 * 网络访问处理器。
 *
 */
class PublishPreviewSubmitHandler extends BackAdapter {
	
	final PublishPreviewActivity activity ;

	PublishPreviewSubmitHandler(PublishPreviewActivity activity, Context ctx) {
		super(ctx);
		this.activity = activity ;
	}

	@Override
	public void deal(String json) throws Exception{
		JSONObject jo = new JSONObject(json) ;
		int code = jo.getInt("code") ;
		if(code == 0){ // 发布成功
			Msg.showShortToast(activity.ctx, "发布成功！");
			// The result must be set before finish, so the screen that started this one for
			// REQUEST_PUBLISH receives RESULT_OK.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}else{ // 失败
			Msg.showShortToast(activity.ctx, jo.getString("message"));
		}
	}
}
