/*
 * Reports a failed speech-synthesis engine start with a short toast in the owner's appContext;
 * code 0 counts as success and shows nothing.
 */
package com.gallarix.bbh.business.activity.gps;

import android.widget.Toast;

import com.iflytek.cloud.InitListener;

class TtsInitListener implements InitListener {

	final NaviVoiceBroadcaster owner;

	TtsInitListener(NaviVoiceBroadcaster owner) {
		this.owner = owner;
	}

	@Override
	public void onInit(int code) {
		if (code != 0) {
			Toast.makeText(owner.appContext, "语音合成初始化失败!", Toast.LENGTH_SHORT).show();
		}
	}
}
