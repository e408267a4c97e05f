/*
 * Builds the rows of the search result list, picking an article card or an activity card from each
 * ActVO's modeType.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.velsalio.fw.ui.adapter.CommonListAdapter;
import com.gallarix.bbh.business.home.ActCardHelper;
import com.gallarix.bbh.business.vo.ActVO;

class SearchResultAdapter extends CommonListAdapter {
	
	private final SearchResultActivity activity;

	SearchResultAdapter(SearchResultActivity activity, LayoutInflater flater,
			int itemKind) {
		super(flater, itemKind);
		this.activity = activity;
	}

	@Override
	public View bindView(View convertView, Object data, int position) {
		return buildItemView(convertView, (ActVO) data, position);
	}
	
	@SuppressLint("SimpleDateFormat")
	public View buildItemView(View convertView, ActVO vo,
			final int position) {
		View rootView = convertView;
		// For modeType 0 or 1 a new card is inflated on every call, so the recycled convertView is
		// not reused; for any other modeType the passed convertView is used as the row.
		if (0 == vo.modeType) {
			rootView = ActCardHelper.inflateArticleItem(activity.flater, vo);
		} else if (1 == vo.modeType) {
			rootView = ActCardHelper.inflateActivityItem(activity.flater, vo);
		}
		ActCardHelper.bindActions(activity.ctx, rootView, vo);
		// SearchResultItemClickListener reads this tag to learn which record was tapped.
		rootView.setTag(vo);
		rootView.setOnClickListener(activity.itemClick);
		return rootView;
	}
}
