/*
 * Opens DetailActivity for a tapped activity card, reading the ActVO from the view tag and passing
 * its id. It is started for a result with FragFirst.REQUEST_SEARCH, so FragFirst's result handling
 * receives that code.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.view.View;

import com.gallarix.bbh.business.vo.ActVO;

class FirstItemClickListener implements View.OnClickListener
{
	final FragFirst fragment;

	FirstItemClickListener(FragFirst fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View paramView)
	{
		ActVO localActVO = (ActVO) paramView.getTag();
		Intent localIntent = new Intent(this.fragment.ctx, DetailActivity.class);
		localIntent.putExtra("id", localActVO.id);
		this.fragment.startActivityForResult(localIntent, FragFirst.REQUEST_SEARCH);
	}
}
