/*
 * Polls for the latest app version. It sends one request, then sleeps in 5-second steps until
 * VersionResponseCallback clears running. It sends a new request only after that callback's error
 * path resets requested.
 */
package com.gallarix.bbh.business.activity.welcome;

import com.gallarix.bbh.business.api.AppApi;

class UpdateChecker implements Runnable {

	final SplashActivity activity;
	volatile boolean running;// 标记
	volatile boolean requested;
	private final int messageWhat;

	UpdateChecker(SplashActivity act, int msgWhat) {
		activity = act;
		messageWhat = msgWhat;
		running = true;
		requested = false;
	}

	@Override
	public void run() {
		while (running) {
			if (!requested) {
				requested = true;
				AppApi.getLatestVersion(new VersionResponseCallback(this, activity.ctx, messageWhat));
			}
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
			}
		}
	}

}
