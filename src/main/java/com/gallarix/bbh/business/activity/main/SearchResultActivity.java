/*
 * Runs a paged activity search from a text field and shows the hits in a list. onCreate reuses a
 * layout with its filter area hidden, fills the field from the "key" extra and starts the first
 * search. search either resets to page 1 or moves on one page, then sends the current text with a
 * page size of 20. The load callback receives isReload along with the reply.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.adapter.CommonListAdapter;
import com.velsalio.fw.ui.listview.ListViewEx;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.vo.ActVO;

// 加载活动信息
@SuppressLint({ "HandlerLeak", "InflateParams" })
public class SearchResultActivity extends BaseActivity {

	// Request code checked in onActivityResult.
	public static final int REQUEST_SEARCH = 789;

	ListViewEx listView;
	CommonListAdapter<ActVO> adapter;
	View emptyView;

	// Page numbers start at 1.
	private int pageNo = 1;
	private EditText searchEdit;

	// 列表项点击
	View.OnClickListener itemClick = new SearchResultItemClickListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frag_first);

		// 返回
		View backView = findViewById(R.id.cancel);
		backView.setOnClickListener(new SearchResultBackClickListener(this));

		// 搜索框
		searchEdit = (EditText) findViewById(R.id.search);
		searchEdit.setOnEditorActionListener(new SearchResultEditorActionListener(this));

		// 过滤区域隐藏
		findViewById(R.id.fragMenuArea).setVisibility(View.GONE);

		// 初始化列表
		adapter = new SearchResultAdapter(this, flater, 0);
		emptyView = findViewById(R.id.noneImg);
		listView = (ListViewEx) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		listView.setOnListViewExListener(new SearchResultListListener(this));

		// 数据清空
		listView.setVisibility(View.GONE);

		// 参数
		Bundle values = getIntent().getExtras();
		if (null != values) {
			if (values.containsKey("key")) {
				String key = values.getString("key");
				searchEdit.setText(key);
			}
		}
		
		search(true);
	}

	// 加载数据
	final void search(boolean isReload) {
		Msg.showProgressDialog(ctx);
		
		if (isReload) {
			pageNo = 1;
		} else {
			// pageNo moves forward before the request is sent, for example from 1 to 2 on the
			// first load-more, and this method never moves it back.
			pageNo += 1;
		}
		
		String key = searchEdit.getText().toString();
		
		BackAdapter callback = new SearchResultLoadCallback(this, ctx, isReload);
		ActivityApi.searchActs(pageNo, 20, key, callback);
	}
	
	// 从子页面返回时重新搜索
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_SEARCH) {
			// Any return with this request code reloads from page 1, whatever the resultCode or
			// data.
			search(true);
		}
	}
}
