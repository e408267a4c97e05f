/*
 * Network callback for the version check started from the settings screen. It parses the server
 * reply and, on success, passes the returned APK details to Msg.downApk together with a listener
 * for the no-update case.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.content.Context;

import com.velsalio.fw.C;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.ApkVO;

import org.json.JSONObject;

class ApkUpdateCallback extends BackAdapter {

	final SettingClickListener settingListener;

	ApkUpdateCallback(SettingClickListener settingClickListener, Context ctx) {
		super(ctx);
		this.settingListener = settingClickListener;
	}

	@Override
	public void deal(String result) throws Exception {
		JSONObject json = new JSONObject(result);
		// Only code 0 is acted on and any other code is ignored; a reply that is not JSON, or that
		// has no code field, makes org.json throw out of deal.
		if (json.getInt("code") == 0) {
			ApkVO vo = C.fromJson(ApkVO.class, json.getString("data"));
			Msg.downApk(settingListener.activity.ctx, vo.verCode, vo.apkPath, vo.apkSize, vo.verDesc, new NoNewVersionListener(this));
		}
	}
}
