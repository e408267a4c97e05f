/*
 * Wraps PublishActivityActivity.loadDetail in a Runnable so the call can be posted to run later
 * instead of inline.
 */
package com.gallarix.bbh.business.activity.main;

class PublishInitRunnable implements Runnable {

	final PublishActivityActivity publishActivity;

	PublishInitRunnable(PublishActivityActivity publishActivity) {
		this.publishActivity = publishActivity;
	}

	@Override
	public void run() {
		publishActivity.loadDetail();
	}
}
