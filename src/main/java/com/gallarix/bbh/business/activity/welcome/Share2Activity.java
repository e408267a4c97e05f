/*
 * Web view screen whose showShareHead builds a header with the page title and a share icon, with
 * both header buttons handled by ShareHeadListener.
 */
package com.gallarix.bbh.business.activity.welcome;

import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.ui.activity.comm.WebViewActivity;
import com.gallarix.resources.R;

public class Share2Activity extends WebViewActivity {

	

	public void showShareHead() {
		new HeadHelp(ctx, title, R.drawable.xtsz_fenxiang,
				new ShareHeadListener(this));
	}
 

}
