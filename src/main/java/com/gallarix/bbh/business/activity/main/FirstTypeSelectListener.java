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
	public void onTypeSelected(TypeVO paramTypeVO1, int paramInt1, TypeVO paramTypeVO2, int paramInt2)
	{
		// Only the first selected type is kept. Both indices and the second type are ignored
		// before a full reload.
		this.fragment.selectedType = paramTypeVO1;
		this.fragment.loadActs(true);
	}
}
