/*
 * Handles the right-hand op button of a SrcListAdapter row. List type 2 asks to confirm a delete,
 * and type 4 asks to confirm cancelling the collection; other types do nothing. Each confirm
 * callback receives this listener so its result callback can reach the activity.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.ActVO;

/**
 * 活动资源项的右边操作点击事件
 */
class SrcItemOpClickListener implements View.OnClickListener {

	final SrcListActivity activity;

	SrcItemOpClickListener(SrcListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActVO srcvo = (ActVO) v.getTag();
		if (2 == activity.type) { // 删除
			Msg.showConfirm(activity.ctx, "温馨提示", "确定要删除吗?", false, new DeleteConfirmCallback(this, srcvo));
		} else if (4 == activity.type) { // 取消收藏
			Msg.showConfirm(activity.ctx, "温馨提示", "确定要取消收藏吗?", false, new CancelCollectConfirmCallback(this, srcvo));
		}
	}
}
