/*
 * Opens the profile screen for a tapped row. The user is read from the view tag and its id is sent
 * as "uid". The screen is started for a result with request code 789, which the activity can match
 * when it returns.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.view.View;

import com.gallarix.bbh.business.vo.UserVO;

class FansItemClickListener implements View.OnClickListener
{
	final GzFensActivity activity;

	FansItemClickListener(GzFensActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView)
	{
		UserVO user = (UserVO) paramView.getTag();
		Intent localIntent = new Intent(this.activity.ctx, ShowPersonActitiy.class);
		localIntent.putExtra("uid", user.id);
		this.activity.startActivityForResult(localIntent, 789);
	}
}
