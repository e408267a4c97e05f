/*
 * On click, opens the picture chooser for the article cover with the fixed values 650 and 500,
 * keeps the new ChoosePic in activity.cp, and sends the pick to PublishArticleCoverSelectListener.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

import com.velsalio.fw.ui.util.ChoosePic;

class PublishArticleCoverClickListener implements View.OnClickListener {
	
	final PublishArticleActivity activity ;
	
	PublishArticleCoverClickListener(PublishArticleActivity activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		activity.cp = new ChoosePic(activity.ctx, 650, 500,new PublishArticleCoverSelectListener(this));
	}

}
