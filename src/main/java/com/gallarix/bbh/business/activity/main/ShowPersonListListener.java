/*
 * Routes the list's refresh action to loadData(true) and its load-more action to loadData(false)
 * on the person page.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.ui.listview.ListViewEx;

class ShowPersonListListener implements ListViewEx.ListViewExListener {
	
	private final ShowPersonActitiy activity;
	
	ShowPersonListListener(ShowPersonActitiy activity) {
		this.activity = activity;
	}

	@Override
	public void onRefreshClick() {
		this.activity.loadData(true);
	}

	@Override
	public void onMoreClick() {
		this.activity.loadData(false);
	}
}
