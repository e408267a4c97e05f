/*
 * Runnable that reloads SrcListActivity's data from the start by calling loadData(true).
 */
package com.gallarix.bbh.business.activity.main;

class SrcListRefreshRunnable implements Runnable
{
	final SrcListActivity activity;

	SrcListRefreshRunnable(SrcListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		this.activity.loadData(true);
	}
}
