/*
 * One-shot AsyncTask that sleeps one second on a background thread and then, on the main thread,
 * sends the stored step id to the splash handler; its Integer result is always null and is not
 * used.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.os.AsyncTask;

class SplashLoadTask extends AsyncTask<Object, Void, Integer> {

	final SplashActivity activity;
	private final int delayMsg;

	SplashLoadTask(SplashActivity activity, int taskId) {
		this.activity = activity;
		this.delayMsg = taskId;
	}

	@Override
	protected Integer doInBackground(Object... params) {
		return sleepOneSecond(params);
	}

	protected Integer sleepOneSecond(Object... params) {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			// An interrupt only cuts the wait short; the step message is still sent afterwards.
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Integer result) {
		sendDelayedMessage(result);
	}

	protected void sendDelayedMessage(Integer integer) {
		activity.msgHandler.sendEmptyMessage(delayMsg);
	}

}
