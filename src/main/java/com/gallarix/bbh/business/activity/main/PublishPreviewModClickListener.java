/*
 * Click on a template: the view's tag is its Integer position in modList, which selectMod
 * highlights and whose id saveValue stores.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

import com.gallarix.bbh.business.vo.ModVO;

/**
 * 模板点击
 *
 */
class PublishPreviewModClickListener implements View.OnClickListener {
	
	final PublishPreviewActivity activity ;

	PublishPreviewModClickListener(PublishPreviewActivity activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		int nowIndex = (Integer)v.getTag() ;
		activity.selectMod(nowIndex);
		ModVO vo = activity.modList.get(nowIndex) ;
		activity.saveValue(vo.id);
	}

}
