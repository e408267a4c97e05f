/*
 * Listener given to Msg.downApk by ApkUpdateCallback; only isNewVersion reacts, showing the
 * apk_no_update toast on the settings screen, while updateLater and userCancel do nothing.
 */
package com.gallarix.bbh.business.activity.welcome;

import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;

class NoNewVersionListener implements Msg.NoNewVer {

	final ApkUpdateCallback apkUpdate;

	NoNewVersionListener(ApkUpdateCallback apkUpdateCallback) {
		this.apkUpdate = apkUpdateCallback;
	}

	@Override
	public void isNewVersion() {
		Msg.showShortToast(apkUpdate.settingListener.activity.ctx,
				R.string.apk_no_update);
	}

	@Override
	public void updateLater() {
	}

	@Override
	public void userCancel() {
	}

}
