/*
 * Click on a template tab: the tag is the tab's Integer index in typeList. The tab is highlighted
 * at once, and then the templates for that type's id are requested through loadMods.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

import com.gallarix.bbh.business.vo.ModTypeVO;

/**
 * 页签点击
 *
 */
class PublishPreviewModTypeClickListener implements View.OnClickListener {
	
	final PublishPreviewActivity activity ;

	PublishPreviewModTypeClickListener(PublishPreviewActivity activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		int nowIndex = (Integer)v.getTag() ;
		activity.selectType(nowIndex);
		ModTypeVO type = activity.typeList.get(nowIndex);
		activity.loadMods(type.id);
	}

}
