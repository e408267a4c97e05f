/*
 * Routes the list's pull gestures to GzFensActivity.loadUsers: refresh passes true and load-more
 * passes false. The flag is the only difference between the two paths.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.ui.listview.ListViewEx;

class FansListListener implements ListViewEx.ListViewExListener
{
	final GzFensActivity activity;

	FansListListener(GzFensActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onRefreshClick()
	{
		this.activity.loadUsers(true);
	}

	@Override
	public void onMoreClick()
	{
		this.activity.loadUsers(false);
	}
}
