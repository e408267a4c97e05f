/*
 * Single choice among content types. A click unmarks the previously chosen view, if any, marks the
 * clicked view, and keeps both that view and the TypeVO stored in its tag.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

import com.gallarix.bbh.business.vo.TypeVO;

class PublishSetCtxTypeClickListener implements View.OnClickListener {
	
	final PublishSetCtxTypeActivity activity ;
	
	PublishSetCtxTypeClickListener(PublishSetCtxTypeActivity activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		if(null != activity.selectedView){
			activity.setItemChosen(activity.selectedView, false);
		}
		activity.setItemChosen(v, true);
		activity.selectedView = v ;
		activity.selectedType = (TypeVO)v.getTag();
	}

}
