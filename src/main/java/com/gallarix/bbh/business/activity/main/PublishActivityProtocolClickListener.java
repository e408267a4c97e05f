/*
 * On click, opens the service agreement in the shared WebViewActivity, passing
 * Const.SERVER_PROTOCOL as the url extra and a fixed Chinese heading as the title extra; no result
 * comes back.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.view.View;

import com.velsalio.fw.Const;
import com.velsalio.fw.ui.activity.comm.WebViewActivity;

class PublishActivityProtocolClickListener implements View.OnClickListener {
	
	final PublishActivityActivity activity ;
	
	PublishActivityProtocolClickListener(PublishActivityActivity activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(activity.ctx,WebViewActivity.class);
		intent.putExtra("url", Const.SERVER_PROTOCOL);
		intent.putExtra("title", "互链吧服务使用协议");
		activity.startActivity(intent);

	}

}
