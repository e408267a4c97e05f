/*
 * Routes list gestures to FragFirst.loadActs, passing true for refresh and false for loading more.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.ui.listview.ListViewEx;

class FirstListListener implements ListViewEx.ListViewExListener
{
	final FragFirst fragment;

	FirstListListener(FragFirst fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onRefreshClick()
	{
		this.fragment.loadActs(true);
	}

	@Override
	public void onMoreClick()
	{
		this.fragment.loadActs(false);
	}
}
