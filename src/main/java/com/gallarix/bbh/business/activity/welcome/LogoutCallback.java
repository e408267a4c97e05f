/*
 * Confirm-dialog callback for logging out from settings. On confirm it clears the stored user
 * info, stops push, broadcasts a menu change with pos 0, opens the login screen and closes
 * settings; on cancel it does nothing.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.velsalio.fw.V;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.activity.login.LoginActivity;
import com.gallarix.bbh.business.activity.main.MainActivity;

class LogoutCallback implements Msg.BackBotton {

	final SettingClickListener settingListener;

	LogoutCallback(SettingClickListener settingClickListener) {
		this.settingListener = settingClickListener;
	}

	@Override
	public void back(boolean ok) {
		if (ok) {
			V.delUserInfo(settingListener.activity.ctx);

			// 极光推送注销
			JPushInterface.stopPush(settingListener.activity.ctx);

			Intent change = new Intent(MainActivity.MENU_CHANGE_ACTION);
			change.putExtra("pos", 0);
			settingListener.activity.sendBroadcast(change);

			Intent to = new Intent(settingListener.activity.ctx,
					LoginActivity.class);
			settingListener.activity.startActivity(to);

			settingListener.activity.finish();
		}
	}

}
