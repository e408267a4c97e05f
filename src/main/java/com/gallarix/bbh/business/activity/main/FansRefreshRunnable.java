/*
 * Runnable that reloads the follow-or-fans list from the start by calling loadUsers(true) on the
 * activity.
 */
package com.gallarix.bbh.business.activity.main;

class FansRefreshRunnable implements Runnable
{
	final GzFensActivity activity;

	FansRefreshRunnable(GzFensActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		this.activity.loadUsers(true);
	}
}
