/*
 * A Runnable that, after sleeping, clears MainActivity.backPressCount, so back presses counted
 * earlier no longer add up.
 */
package com.gallarix.bbh.business.activity.main;

class SplashDelayRunnable implements Runnable {

	final MainActivity mainActivity;

	SplashDelayRunnable(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void run() {
		// 等待两秒后重置返回键计数
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
		}
		mainActivity.backPressCount = 0;
	}
}
