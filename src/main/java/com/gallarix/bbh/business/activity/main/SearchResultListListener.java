/*
 * Connects the list's actions to searching: refresh calls search(true), whose reply clears the
 * results, and load-more calls search(false) to add to them.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.ui.listview.ListViewEx;

class SearchResultListListener implements ListViewEx.ListViewExListener {
	
	private final SearchResultActivity activity;
	
	SearchResultListListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefreshClick() {
		this.activity.search(true);
	}

	@Override
	public void onMoreClick() {
		this.activity.search(false);
	}
}
