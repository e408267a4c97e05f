/*
 * Chooses a card layout for each activity in FragFirst's list. It then wires the shared card
 * actions, the tag and the fragment's click listener onto whichever view was built.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.velsalio.fw.ui.adapter.CommonListAdapter;
import com.gallarix.bbh.business.home.ActCardHelper;
import com.gallarix.bbh.business.vo.ActVO;

@SuppressWarnings("rawtypes")
class FirstListAdapter extends CommonListAdapter
{
	final FragFirst fragment;

	FirstListAdapter(FragFirst fragment, LayoutInflater paramLayoutInflater, int paramInt)
	{
		super(paramLayoutInflater, paramInt);
		this.fragment = fragment;
	}

	@Override
	public View bindView(View view, Object paramObject, final int paramInt)
	{
		// The position is passed through because the preview layout depends on the item being at
		// index 0.
		return buildItemView(view, (ActVO) paramObject, paramInt);
	}

	@SuppressLint("SimpleDateFormat")
	public View buildItemView(View view, final ActVO actVO, final int paramInt)
	{
		// The first item of the "-9999" type gets the preview layout
		if (("-9999".equals(this.fragment.selectedType.id)) && (paramInt == 0))
			view = ActCardHelper.inflatePreviewItem(this.fragment.flater, actVO);
		else if (actVO.modeType == 0)
			view = ActCardHelper.inflateArticleItem(this.fragment.flater, actVO);
		else if (1 == actVO.modeType)
			view = ActCardHelper.inflateActivityItem(this.fragment.flater, actVO);

		// If modeType is neither 0 nor 1 and the preview case does not apply, the incoming view is
		// used unchanged and the bindings below are applied to it.
		ActCardHelper.bindActions(this.fragment.ctx, view, actVO);

		// The tag lets FirstItemClickListener recover the ActVO when the card is tapped.
		view.setTag(actVO);
		view.setOnClickListener(this.fragment.clickListener);
		return view;
	}
}
