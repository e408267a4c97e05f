/*
 * Wraps the article screen's loadDetail call as a Runnable, so the detail load can run wherever a
 * Runnable is accepted.
 */
package com.gallarix.bbh.business.activity.main;

class PublishArticleRunnable implements Runnable {
	
	final PublishArticleActivity activity ;
	
	PublishArticleRunnable(PublishArticleActivity activity){
		this.activity = activity ;
	}

	@Override
	public void run() {
		activity.loadDetail();
	}

}
