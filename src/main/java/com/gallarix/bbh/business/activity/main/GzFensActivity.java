/*
 * One screen serves both the follow list and the fans list, chosen by the boolean "gzFlag" extra,
 * with follows as the default. The header title follows the same flag. The first load is left to a
 * FansRefreshRunnable posted 200 ms after setup. loadUsers shows a progress dialog, updates
 * pageNo, and requests 20 users from the matching endpoint. Results go to a FansDataCallback that
 * holds this activity.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.adapter.CommonListAdapter;
import com.velsalio.fw.ui.listview.ListViewEx;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.FollowApi;
import com.gallarix.bbh.business.vo.UserVO;

/**
 * 我的关注、粉丝 列表
 * 
 */
public class GzFensActivity extends BaseActivity {

	CommonListAdapter<UserVO> userAdapter;

	ListViewEx listView;
	View noneImg;

	boolean isFollowList = true;

	private int pageNo = 1;

	/** 监听器 */
	View.OnClickListener followClickListener = new FansClickListener(this);
	View.OnClickListener itemClickListener = new FansItemClickListener(this);

	/* 覆写 **************************************************************************************************************** */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_gz_fens_list);

		Bundle b = getIntent().getExtras();
		// With no extras or no "gzFlag" key, isFollowList stays true.
		if (b != null && b.containsKey("gzFlag")) {
			isFollowList = b.getBoolean("gzFlag");
		}

		new HeadHelp(ctx, isFollowList ? "我的关注" : "我的粉丝");

		userAdapter = new FansListAdapter(this, flater, R.layout.act_gz_fens_item_op);
		noneImg = findViewById(R.id.noneImg);
		noneImg.setVisibility(View.VISIBLE);
		listView = (ListViewEx) findViewById(R.id.listview);
		listView.setAdapter(userAdapter);
		listView.setOnListViewExListener(new FansListListener(this));
		listView.setVisibility(View.GONE);

		// The first load runs 200 ms after onCreate, through a runnable posted on the list view.
		listView.postDelayed(new FansRefreshRunnable(this), 200L);
	}

	/* 方法 **************************************************************************************************************** */

	/** 加载数据 */
	final void loadUsers(boolean refresh) {
		Msg.showProgressDialog(ctx);
		// A refresh resets pageNo to 1 and clears the adapter data before the request is sent. A
		// load-more increments pageNo first, so the first page is 1, then 2.
		if (refresh) {
			this.pageNo = 1;
		} else {
			this.pageNo++;
		}
		if (refresh) {
			userAdapter.getData().clear();
		}

		FansDataCallback cBack = new FansDataCallback(this, ctx);
		if (isFollowList) {
			FollowApi.getMyFollows(pageNo, 20, cBack);
		} else {
			FollowApi.getMyFans(pageNo, 20, cBack);
		}
	}

	/** 刷新 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every returning result reloads from page 1, whatever its request or result code.
		loadUsers(true);
	}
}
