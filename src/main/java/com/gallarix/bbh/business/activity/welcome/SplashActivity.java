/*
 * Launch screen that starts the GPS and error-log services, stops push, and then runs its startup
 * steps as messages handled by SplashHandler. Each step method takes the id of the step that
 * should follow and passes it on once its own work is done, so the order comes from the ids
 * SplashHandler supplies. The guide step opens PlayActivity only on first launch and resumes the
 * chain from onActivityResult through pendingMsg.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.velsalio.fw.V;
import com.velsalio.fw.db.KeyHelp;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.activity.gps.GpsService;
import com.gallarix.bbh.business.api.ActivityApi;

/**
 * @ClassName SplashActivity.java
 * @Description 启动页面<br>
 *              1.延迟1秒显示<br>
 */
@SuppressLint("HandlerLeak")
public class SplashActivity extends BaseActivity {

	/**
	 * 处理流程的分支<br>
	 */
	static final int MSG_VERSION_CHECK = 10;// APK检测和网络检测
	static final int MSG_SHOW_GUIDE = 20;// 第一次启动时,显示帮助画面
	static final int MSG_AUTO_LOGIN = 30;// 自动登录
	static final int MSG_CONSTANTS = 40;// 常量获取和缓存
	static final int MSG_GO_LOGIN = 50;// 进入登录界面
	static final int MSG_GO_MAIN = 60;// 进入主页面
	static final int MSG_DELAY = 70;// 延迟1秒
	private int pendingMsg;// 存放播放完系统帮助动画后,下一个要进入的消息
	/**
	 * @Field msgHandler
	 *        跳转到那个流程(分支)<br>
	 */
	Handler msgHandler = new SplashHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_splash);
		/**
		 * 启动GPS信息定位服务
		 */
		startService(new Intent(ctx, GpsService.class));

		/**
		 * 启动后台错误日志上传服务
		 */
		startService(new Intent(ctx, BackService.class));

		/**
		 * 停止极光推送
		 */
		JPushInterface.stopPush(ctx);

		/**
		 * 开始编排任务,开启延时1秒的任务
		 */
		msgHandler.sendEmptyMessage(MSG_DELAY);

	}

	/**
	 * 启动一个延迟1秒的AsyncTask任务<br>
	 * 编排和各个任务模块之间的跳转<br>
	 * 
	 * @param taskId
	 */
	final void runDelayTask(int taskId) {
		// A new AsyncTask is made for each call; it waits one second off the main thread and then
		// posts taskId back to msgHandler.
		SplashLoadTask task = new SplashLoadTask(this, taskId);
		task.execute();// 执行异步任务
	}

	/**
	 * 检测版本和网络的模块
	 * 
	 * @param tastId
	 */
	final void checkVersionAndNetwork(int tastId) {
		// The check runs on a plain thread and is given the id of the next step.
		UpdateChecker checker = new UpdateChecker(this, tastId);
		new Thread(checker).start();

	}

	/**
	 * 检测是否需要首次播放指引页面,然后进行编排
	 * 
	 * @param taskId
	 */
	final void showGuideOrNext(final int taskId) {
		// Stored before the branch so that onActivityResult can send it once the guide closes.
		this.pendingMsg = taskId;
		/**
		 * 首次启动时打开'帮助页'<br>
		 * 这里将key_play对应的值从0修改为1<br>
		 */
		if ("0".equals(KeyHelp.getKeyFromSP(ctx, V.KEY_PLAY, "0"))) {
			// The flag is written before the guide opens, so the guide is shown only once even if
			// the user leaves it early.
			KeyHelp.putKeyToSP(ctx, V.KEY_PLAY, "1");
			// Request code 9 is the value onActivityResult checks for.
			startActivityForResult(new Intent(ctx, PlayActivity.class), 9);
		}
		/**
		 * 非首次启动,跳过帮助页
		 */
		else {
			msgHandler.sendEmptyMessage(taskId);
		}

	}

	/** 常量获取和缓存 */
	final void loadConstantsAndCache(int taskId) {
		// The callback is given the id of the step to run after the constants are loaded.
		ActivityApi.getAllTypes(new TicaiTypeCallback(this, ctx, taskId));
	}

	final void skipStep(int from, int to) {

	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(ctx);
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(ctx);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 9){
			// Any result code continues the chain, so backing out of the guide also moves on to
			// the saved step.
			msgHandler.sendEmptyMessage(pendingMsg);
		}
	}
	

}
