/*
 * Runs a full reload of the person page by calling loadData(true).
 */
package com.gallarix.bbh.business.activity.main;

class ShowPersonRefreshRunnable implements Runnable {
	
	private final ShowPersonActitiy activity;
	
	ShowPersonRefreshRunnable(ShowPersonActitiy activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.loadData(true);
	}
}
