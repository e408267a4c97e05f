/*
 * Handles the follow/unfollow button in the follow-or-fans list. The row's user is read from the
 * button tag, and the activity's isFollowList flag picks the action.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.api.FollowApi;
import com.gallarix.bbh.business.vo.UserVO;

class FansClickListener implements View.OnClickListener
{
	final GzFensActivity activity;

	FansClickListener(GzFensActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView)
	{
		UserVO localUserVO = (UserVO) paramView.getTag();
		// On the follow list, unfollowing needs a confirm dialog first. On the fans list, the
		// follow request is sent at once.
		if (this.activity.isFollowList)
			Msg.showConfirm(this.activity.ctx, "确定要取消关注吗？", false, new UnfollowConfirmCallback(this, localUserVO));
		else
			FollowApi.addFollow(localUserVO.id, new FansFollowCallback(this, this.activity.ctx));
	}
}
