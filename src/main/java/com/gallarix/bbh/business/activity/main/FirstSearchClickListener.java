/*
 * Opens SearchResultActivity from the fragment's search control with a plain start, so no result
 * comes back to FragFirst.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.view.View;

class FirstSearchClickListener implements View.OnClickListener
{
	final FragFirst fragment;

	FirstSearchClickListener(FragFirst fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View paramView)
	{
		this.fragment.startActivity(new Intent(this.fragment.ctx, SearchResultActivity.class));
	}
}
