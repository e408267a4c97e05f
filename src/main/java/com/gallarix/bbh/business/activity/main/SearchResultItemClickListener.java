/*
 * Opens the detail screen for the tapped search result, passing its id taken from the row's ActVO
 * tag, and starts it for a result under the REQUEST_SEARCH code.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.view.View;

import com.gallarix.bbh.business.vo.ActVO;

class SearchResultItemClickListener implements View.OnClickListener {
	
	private final SearchResultActivity activity;
	
	SearchResultItemClickListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final ActVO vo = (ActVO) v.getTag();
		final Intent intent = new Intent(this.activity.ctx, DetailActivity.class);
		intent.putExtra("id", vo.id);
		this.activity.startActivityForResult(intent, SearchResultActivity.REQUEST_SEARCH);
	}
}
