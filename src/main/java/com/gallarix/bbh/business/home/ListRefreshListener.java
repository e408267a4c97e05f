/*
 * Passes the list view's refresh to loadPage(true), which reloads page 1, and its more to
 * loadPage(false), which loads the next page.
 */
package com.gallarix.bbh.business.home;

import com.velsalio.fw.ui.listview.ListViewEx;

class ListRefreshListener implements ListViewEx.ListViewExListener {
	final ListLoader owner;

	ListRefreshListener(ListLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onRefreshClick() {
		owner.loadPage(true);
	}

	@Override
	public void onMoreClick() {
		owner.loadPage(false);
	}
}
