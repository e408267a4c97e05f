/*
 * A Runnable form of a full reload: run simply calls SignListActivity.loadData(true).
 */
package com.gallarix.bbh.business.activity.main;

/**
 * 刷新任务
 */
class SignListRefreshTask implements Runnable {

	final SignListActivity activity;

	SignListRefreshTask(SignListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadData(true);
	}
}
