/*
 * Opens ShowPersonActitiy for the UserVO that SignListAdapter stored as the clicked row's tag,
 * passing its id as "uid". It uses request code 789, the same as SrcItemClickListener.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.view.View;

import com.gallarix.bbh.business.vo.UserVO;

/**
 * 人员列表项点击监听器
 */
class SignItemClickListener implements View.OnClickListener {

	final SignListActivity activity;

	SignItemClickListener(SignListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserVO srcvo = (UserVO) v.getTag();
		Intent intent = new Intent(activity.ctx, ShowPersonActitiy.class);
		intent.putExtra("uid", srcvo.id);
		activity.startActivityForResult(intent, 789);
	}
}
