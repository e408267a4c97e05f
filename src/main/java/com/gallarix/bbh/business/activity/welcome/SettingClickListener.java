/*
 * Single click handler for the settings screen that branches on the clicked view id. Rows show a
 * toast or open WebViewActivity with url and title extras, the cache row clears the cache and
 * refreshes the shown size, and the check box toggles sound. The version row starts a
 * latest-version request answered by ApkUpdateCallback, and the exit button asks for confirmation
 * through LogoutCallback. Ids that match no branch are ignored.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.content.Intent;
import android.view.View;

import com.velsalio.fw.Const;
import com.velsalio.fw.ui.activity.comm.WebViewActivity;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.AppApi;

class SettingClickListener implements View.OnClickListener {

	final SettingActivity activity;

	SettingClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.smrz) {// 实名认证
			Msg.showShortToast(activity.ctx, "暂未开放！");
		} else if (v.getId() == R.id.ck) {// 声音开关
			activity.toggleSound();
		} else if (v.getId() == R.id.qchc) {// 清除缓存
			// The cache is cleared first and then its size is read, so the row shows the size
			// after clearing.
			Const.clearCatch();
			activity.cacheSizeView.setText(Const.getCatchSize());
			Msg.showShortToast(activity.ctx, "缓存已清除！");
		} else if (v.getId() == R.id.bzyfk) {// 帮助与反馈
			Intent to = new Intent(activity.ctx, WebViewActivity.class);
			to.putExtra("url", Const.SERVER_HELP);
			to.putExtra("title", "帮助与反馈");
			activity.startActivity(to);
		} else if (v.getId() == R.id.gy) {// 关于
			Intent to = new Intent(activity.ctx, WebViewActivity.class);
			to.putExtra("url", Const.SERVER_ABOUT);
			to.putExtra("title", "关于互链吧");
			activity.startActivity(to);
		} else if (v.getId() == R.id.fltk) {// 服务协议
			Intent to = new Intent(activity.ctx, WebViewActivity.class);
			to.putExtra("url", Const.SERVER_PROTOCOL);
			to.putExtra("title", "服务协议");
			activity.startActivity(to);
		} else if (v.getId() == R.id.jcxbb) {// 检测新版本
			// The callback gets this listener so it can later reach the activity's context for its
			// dialog and toast.
			AppApi.getLatestVersion(new ApkUpdateCallback(this, activity.ctx));
		} else if (v.getId() == R.id.submit) {// 退出
			Msg.showConfirm(activity.ctx, R.string.alert_title,
					R.string.setting_login_out_alert_info, false,
					new LogoutCallback(this));
		}

	}
}
