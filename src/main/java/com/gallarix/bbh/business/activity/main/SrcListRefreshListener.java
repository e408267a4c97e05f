/*
 * Connects ListViewEx's refresh and more events to SrcListActivity.loadData. A refresh passes
 * true, and a request for the next page passes false, matching SignListRefreshListener.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.ui.listview.ListViewEx;

/**
 * 活动资源列表刷新监听器
 */
class SrcListRefreshListener implements ListViewEx.ListViewExListener {

	final SrcListActivity activity;

	SrcListRefreshListener(SrcListActivity activity) {
		this.activity = activity;
	}

	/**
	 * 刷新时，获取数据
	 */
	@Override
	public void onRefreshClick() {
		activity.loadData(true);
	}

	/**
	 * 下一页
	 */
	@Override
	public void onMoreClick() {
		activity.loadData(false);
	}
}
