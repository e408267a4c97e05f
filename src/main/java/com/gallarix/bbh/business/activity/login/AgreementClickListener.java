/*
 * Opens the service agreement page when LoginActivity's agreement view is clicked. It launches
 * WebViewActivity with Const.SERVER_PROTOCOL as the "url" extra and a fixed "title" extra,
 * building the intent from the activity's ctx.
 */
package com.gallarix.bbh.business.activity.login;

import android.content.Intent;
import android.view.View;

import com.velsalio.fw.Const;
import com.velsalio.fw.ui.activity.comm.WebViewActivity;

class AgreementClickListener implements View.OnClickListener {
	final LoginActivity activity;

	AgreementClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent i = new Intent(this.activity.ctx, WebViewActivity.class);
		i.putExtra("url", Const.SERVER_PROTOCOL);
		i.putExtra("title", "云桥服务使用协议");
		this.activity.startActivity(i);
	}
}
