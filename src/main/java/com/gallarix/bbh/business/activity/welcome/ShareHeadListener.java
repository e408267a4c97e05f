/*
 * Header button handler for Share2Activity: the right button shares the page's current url with
 * the app share title, logo and text, and the left button closes the activity.
 */
package com.gallarix.bbh.business.activity.welcome;

import com.velsalio.fw.Const;
import com.velsalio.fw.help.HeadHelp;
import com.gallarix.resources.R;

class ShareHeadListener implements HeadHelp.HeadClickListener {

	final Share2Activity activity;

	ShareHeadListener(Share2Activity share2Activity) {
		this.activity = share2Activity;
	}

	@Override
	public void clickRight() {
		Const.share(activity.ctx, activity.url, R.string.app_share_title,
				R.drawable.logo, R.string.app_share_context);

	}

	@Override
	public void clickLeft() {
		activity.finish();
	}
}
