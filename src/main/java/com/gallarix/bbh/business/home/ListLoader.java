/*
 * Pages a ListViewEx from a ListDataSource in pages of 20. The constructor finds noneImg and
 * listview in the activity, attaches the adapter and the refresh and more listeners, and
 * immediately requests page 1. ListDataSource.fetchPage answers through a single shared
 * ListPageCallback, which parses the rows into itemClass objects and fills the adapter. Tapping
 * noneImg or pulling refresh reloads page 1; "more" requests the next page.
 */
package com.gallarix.bbh.business.home;

import android.view.View;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.adapter.CommonListAdapter;
import com.velsalio.fw.ui.listview.ListViewEx;
import com.gallarix.resources.R;

public class ListLoader {
	/**
	 * Class that ListPageCallback uses to parse each row of a page.
	 */
	Class itemClass;
	ListDataSource dataSource;
	CommonListAdapter adapter;
	ListViewEx listView;
	/**
	 * Page numbers start at 1. A refresh resets the index to 1, and "more" adds one before the
	 * request is sent; ListPageCallback takes that one back when the page is not delivered.
	 */
	int pageIndex = 1;
	/**
	 * Tells ListPageCallback whether to clear the list before adding rows. Only the latest
	 * loadPage sets it, and the one callback reads it.
	 */
	boolean refreshing = true;
	private BackAdapter callback;
	BaseActivity activity;

	public ListLoader(BaseActivity activity, int itemLayout, Class itemClass, ListDataSource dataSource) {
		this.activity = activity;
		this.itemClass = itemClass;
		this.dataSource = dataSource;

		View noneImg = activity.findViewById(R.id.noneImg);
		noneImg.setOnClickListener(new RefreshClickListener(this));

		adapter = new ListItemAdapter(this, activity.flater, itemLayout);
		callback = new ListPageCallback(this, activity);
		listView = (ListViewEx) activity.findViewById(R.id.listview);
		listView.setAdapter(adapter);
		listView.setOnListViewExListener(new ListRefreshListener(this));
		// Runs from the constructor, so the data source must already be able to fetch when the
		// loader is built.
		loadPage(true);
	}

	/**
	 * Example: the first load asks for page 1, two "more" taps ask for 2 and then 3, and a refresh
	 * goes back to 1.
	 */
	final void loadPage(final boolean refresh) {
		refreshing = refresh;
		if (refreshing) {
			pageIndex = 1;
		} else {
			pageIndex += 1;
		}

		dataSource.fetchPage(pageIndex, 20, callback);
	}

	public interface ListDataSource {
		void fetchPage(int pageIndex, int pageSize, BackAdapter callback);

		/**
		 * 对获取到的item数据对象绑定到view
		 */
		View bindItemView(View view, Object data, int position);

	}

}
