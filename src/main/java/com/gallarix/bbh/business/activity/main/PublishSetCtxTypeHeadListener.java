/*
 * Header of the content-type picker. The right button requires a chosen type, then broadcasts it
 * under the extra vo and closes. The left button closes without sending anything.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;

import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.util.Msg;

class PublishSetCtxTypeHeadListener implements HeadHelp.HeadClickListener {
	
	final PublishSetCtxTypeActivity activity ;

	PublishSetCtxTypeHeadListener(PublishSetCtxTypeActivity activity){
		this.activity = activity ;
	}

	@Override
	public void clickRight() {
		if(null == activity.selectedType){
			Msg.showShortToast(activity.ctx, "请选择题材！");
		}else{
			Intent intent = activity.getBroadIntent();
			intent.putExtra("vo", activity.selectedType);
			// The choice goes back by broadcast, not through setResult.
			activity.sendBroadcast(intent);
			activity.finish();
		}
	}

	@Override
	public void clickLeft() {
		activity.finish();
	}
	
}
