/*
 * Dispatcher for the splash steps that maps each message id to a SplashActivity method and the id
 * of the step to run next. The ids passed along lead from the delay to the version and network
 * check, then to constant loading, then to the main screen; the guide branch leads on to auto
 * login. The login and main branches open their screen and finish the splash, and any id without a
 * branch is ignored.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.velsalio.fw.log.L;
import com.gallarix.bbh.business.activity.login.LoginActivity;
import com.gallarix.bbh.business.activity.main.MainActivity;

class SplashHandler extends Handler {
	final SplashActivity activity;

	SplashHandler(SplashActivity splashActivity) {
		this.activity = splashActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		/**
		 * 触发延迟1秒的异步任务,任务执行完成之后,发出版本检测消息<br>
		 */
		if (msg.what == SplashActivity.MSG_DELAY) {
			L.d(activity.TAG, "---------->故意延迟");
			// The delay step is followed by the version check.
			activity.runDelayTask(SplashActivity.MSG_VERSION_CHECK);
		} 
		/**
		 * 在子线程中进行版本检测和网络检测<br>
		 */
		else if (msg.what == SplashActivity.MSG_VERSION_CHECK) {
			L.d(activity.TAG, "---------->版本检测和网络检测");
			// Constant loading is named as the step after the check.
			activity.checkVersionAndNetwork(SplashActivity.MSG_CONSTANTS);
		} 
		/**
		 * 功能指引<br>
		 */
		else if (msg.what == SplashActivity.MSG_SHOW_GUIDE) {
			L.d(activity.TAG, "---------->显示帮画面");
			activity.showGuideOrNext(SplashActivity.MSG_AUTO_LOGIN);
		} 
		/**
		 * 自动登录<br>
		 */
		else if (msg.what == SplashActivity.MSG_AUTO_LOGIN) {
			L.d(activity.TAG, "---------->自动登录");
			activity.skipStep(60, 60);
		} 
		/**
		 * 常量获取和缓存<br>
		 */
		else if (msg.what == SplashActivity.MSG_CONSTANTS) {
			L.d(activity.TAG, "---------->常量获取和缓存");
			// The main screen is named as the step after constant loading.
			activity.loadConstantsAndCache(SplashActivity.MSG_GO_MAIN);
		} 
		/**
		 * 进入登录页面
		 */
		else if (msg.what == SplashActivity.MSG_GO_LOGIN) {
			L.d(activity.TAG, "---------->进入登录页面");
			activity.startActivity(new Intent(activity.ctx, LoginActivity.class));
			// Finishing removes the splash from the back stack, so pressing back does not return
			// to it.
			activity.finish();
		} 
		/**
		 * 进入主页面
		 */
		else if (msg.what == SplashActivity.MSG_GO_MAIN) {
			L.d(activity.TAG, "---------->进入主界面");
			activity.startActivity(new Intent(activity.ctx, MainActivity.class));

			activity.finish();
		}
	}
}
