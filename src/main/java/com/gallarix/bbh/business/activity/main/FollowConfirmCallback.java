/*
 * Runs after the unfollow confirmation dialog: only a yes answer sends the cancel-follow request
 * for the activity's userId, and UnfollowCallback handles the reply.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.api.FollowApi;

class FollowConfirmCallback implements Msg.BackBotton {
	
	final FollowClickListener parent;
	
	FollowConfirmCallback(FollowClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void back(boolean isYes) {
		if (isYes) {
			FollowApi.cancelFollow(this.parent.activity.userId,
					new UnfollowCallback(this, this.parent.activity.ctx));
		}
	}
}
