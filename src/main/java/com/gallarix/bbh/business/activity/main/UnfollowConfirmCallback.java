/*
 * Receives the answer to the unfollow confirmation. Only a positive answer sends the cancel-follow
 * request for the user stored here, and FansUnfollowCallback handles the response.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.api.FollowApi;
import com.gallarix.bbh.business.vo.UserVO;

class UnfollowConfirmCallback implements Msg.BackBotton
{
	final FansClickListener listener;
	private final UserVO user;

	UnfollowConfirmCallback(FansClickListener listener, UserVO paramUserVO)
	{
		this.listener = listener;
		this.user = paramUserVO;
	}

	@Override
	public void back(boolean flag)
	{
		// A false flag does nothing, so the list stays as shown.
		if (flag)
			FollowApi.cancelFollow(this.user.id, new FansUnfollowCallback(this, this.listener.activity.ctx));
	}
}
