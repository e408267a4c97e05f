/*
 * Routes the article screen's header buttons: the right button calls submit, and the left button
 * calls confirmExit rather than closing the screen directly.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.help.HeadHelp;

class PublishArticleHeadListener implements HeadHelp.HeadClickListener {
	
	final PublishArticleActivity activity ;

	PublishArticleHeadListener(PublishArticleActivity activity){
		this.activity = activity ;
	}
	
	@Override
	public void clickRight() {
		activity.submit();
	}
	
	@Override
	public void clickLeft() {
		activity.confirmExit();
	}
	
}
