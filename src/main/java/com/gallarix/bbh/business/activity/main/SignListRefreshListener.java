/*
 * Connects ListViewEx's refresh and more events to SignListActivity.loadData. A refresh passes
 * true, and a request for the next page passes false.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.ui.listview.ListViewEx;

/**
 * 报名人员列表刷新监听器
 */
class SignListRefreshListener implements ListViewEx.ListViewExListener {

	final SignListActivity activity;

	SignListRefreshListener(SignListActivity activity) {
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
