package com.gallarix.bbh.business.activity.main;

import com.gallarix.bbh.business.home.TopMenuBar;
import com.gallarix.bbh.business.vo.TypeVO;

class FirstTypeSelectListener implements TopMenuBar.OnTypeSelectedListener
{
	final FragFirst fragment;

	FirstTypeSelectListener(FragFirst fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onTypeSelected(TypeVO selectedItem, int selectedPosition, TypeVO before, int beforePosition)
	{
		// Only the newly selected type is kept. Both indices and the previous type are ignored
		// before a full reload.
		this.fragment.selectedType = selectedItem;
		this.fragment.loadActs(true);
	}
}
