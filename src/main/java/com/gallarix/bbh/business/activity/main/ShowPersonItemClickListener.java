/*
 * Opens the detail screen for the tapped card, taking the ActVO from the itemArea tag that
 * ShowPersonAdapter set and passing its id; unlike the search list, no result is requested back.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.view.View;

import com.gallarix.bbh.business.vo.ActVO;

class ShowPersonItemClickListener implements View.OnClickListener {
	
	private final ShowPersonActitiy activity;
	
	ShowPersonItemClickListener(ShowPersonActitiy activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final ActVO vo = (ActVO) v.getTag();
		final Intent intent = new Intent(this.activity.ctx, DetailActivity.class);
		intent.putExtra("id", vo.id);
		this.activity.startActivity(intent);
	}
}
