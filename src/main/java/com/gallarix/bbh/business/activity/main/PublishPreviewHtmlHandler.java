/*
 * Loads the preview page into the screen's WebView. On code 0, the data string is a path appended
 * to Const.SERVER_SRC; any other code shows the server's message as a toast.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.Const;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;

import org.json.JSONObject;

class PublishPreviewHtmlHandler extends BackAdapter {
	
	final PublishPreviewActivity activity ;

	PublishPreviewHtmlHandler(PublishPreviewActivity activity, Context ctx) {
		super(ctx);
		this.activity = activity ;
	}

	@Override
	public void deal(String json) throws Exception{
		JSONObject jo = new JSONObject(json) ;
		int code = jo.getInt("code") ;
		if(code == 0){ // 处理成功
			String u = jo.getString("data");
			// The r parameter carries the current time in milliseconds, giving each load a new
			// URL, so a copy cached under an earlier URL is not reused.
			activity.webView.loadUrl(Const.SERVER_SRC + u +"?r="+System.currentTimeMillis());
		}else{ // 失败
			Msg.showShortToast(activity.ctx, jo.getString("message"));
		}
	}
}
