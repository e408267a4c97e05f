/*
 * Click handler for the follow button on a person's page; it reads the follow state from the
 * OtherUserVO set as the clicked view's tag.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.OtherUserVO;
import com.gallarix.bbh.business.api.FollowApi;

class FollowClickListener implements View.OnClickListener {
	
	final ShowPersonActitiy activity;
	
	FollowClickListener(ShowPersonActitiy activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final OtherUserVO vo = (OtherUserVO) v.getTag();
		// Only the exact string "1" asks for confirmation before unfollowing; any other value,
		// null included, sends a follow request at once.
		if ("1".equals(vo.isFollowOther)) {
			//已关注
			Msg.showConfirm(this.activity.ctx, "确定要取消关注吗？", false, new FollowConfirmCallback(this));
		} else {
			//尚未关注
			FollowApi.addFollow(this.activity.userId, new FollowCallback(this, this.activity.ctx));
		}
	}
}
