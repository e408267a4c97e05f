/*
 * Receives the picture picked for the activity cover. It replaces publishResult.cover with a fresh
 * UploadResVO that holds only the local path ImageHelp returns after loading the image into
 * coverImage. PublishViews then updates the two cover buttons to match.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.ui.util.ChoosePic;
import com.gallarix.bbh.business.home.PublishViews;
import com.gallarix.bbh.business.vo.UploadResVO;

class PublishActivityCoverSelectListener implements ChoosePic.SelectFinish {
	
	final PublishActivityCoverClickListener parent ;
	
	PublishActivityCoverSelectListener(final PublishActivityCoverClickListener parent){
		this.parent = parent ;
	}

	@Override
	public void back(String url, String localPath) {
		parent.activity.publishResult.cover = new UploadResVO();
		parent.activity.publishResult.cover.localPath = ImageHelp.loadLocalImgWithCompress(parent.activity.coverImage, localPath);
		PublishViews.refreshCoverVisibility(parent.activity.publishResult, parent.activity.coverButton1, parent.activity.coverButton2);

	}

}
