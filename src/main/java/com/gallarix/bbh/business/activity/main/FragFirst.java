/*
 * Lists activities or matches by category, with paged loading. Once the activity exists, the
 * category tabs are filled from the locally stored type list, with a synthetic "推荐" tab inserted
 * first. loadActs uses pageNo and selectedType, which the listener and callback objects created
 * with this fragment can reach. It asks for recommended items when the synthetic tab is selected
 * and for items of one type otherwise. The search box cannot be focused, so it only acts as a
 * button. A returning result with REQUEST_SEARCH reloads the first page.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velsalio.fw.V;
import com.velsalio.fw.ui.activity.BaseFragment;
import com.velsalio.fw.ui.adapter.CommonListAdapter;
import com.velsalio.fw.ui.listview.ListViewEx;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.home.TopMenuBar;
import com.gallarix.bbh.business.vo.ActVO;
import com.gallarix.bbh.business.vo.TypeVO;

import java.util.List;

/**
 * 赛事、活动 列表页
 * 
 */
@SuppressLint("InflateParams")
public class FragFirst extends BaseFragment {

	/**
	 * Sentinel id given to the synthetic recommended tab. loadActs compares against it to choose
	 * the recommend request over a per-type request.
	 */
	public static final String ALL_TYPE_ID = "-9999";

	public static final int REQUEST_SEARCH = 789;
	
	// 点击输入框 跳转搜索页
	private EditText searchEdit;
	// 菜单栏
	private TopMenuBar typeTabBar;

	// 列表数据适配器
	CommonListAdapter<ActVO> adapter;
	// 列表数据控件
	ListViewEx listView;
	// 无数据背景图
	View noneImg;

	// 当前页
	private int pageNo = 1;
	// 被选中过的类型
	TypeVO selectedType = null;

	/** 监听器 */
	View.OnClickListener clickListener = new FirstItemClickListener(this);

	/*
	 * 覆写 **********************************************************************************************************************************
	 */

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.frag_first, container, false);

		view.findViewById(R.id.cancel).setVisibility(View.GONE);

		// 搜索内容输入框
		searchEdit = (EditText) view.findViewById(R.id.search);
		// Because the box is not focusable, a tap goes to the click listener instead of opening
		// the keyboard.
		searchEdit.setFocusable(false);
		searchEdit.setOnClickListener(new FirstSearchClickListener(this));

		// 顶部菜单栏
		typeTabBar = new TopMenuBar(view);
		typeTabBar.setOnTypeSelectedListener(new FirstTypeSelectListener(this));

		// list view
		adapter = new FirstListAdapter(this, flater, 0);
		noneImg = view.findViewById(R.id.noneImg);
		listView = (ListViewEx) view.findViewById(R.id.listview);
		listView.setAdapter(adapter);
		listView.setOnListViewExListener(new FirstListListener(this));
		listView.setVisibility(View.GONE);

		return view;
	}

	/** 加载缓存 中的 类型列表 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The list returned here is changed in place by the insert below, so it must be mutable.
		// Inserting at index 0 puts the recommended tab first.
		List<TypeVO> types = V.getLocalTiCaiType(ctx);
		// 添加 “推荐” tab
		TypeVO recommend = new TypeVO();
		recommend.id = ALL_TYPE_ID;
		recommend.typeName = "推荐";
		types.add(0, recommend);

		typeTabBar.setTypes(types);
	}

	/** 加载活动或赛事列表 */
	final void loadActs(boolean refresh) {
		// A refresh resets pageNo to 1, and a load-more increments it first. One refresh followed
		// by two more loads therefore requests pages 1, 2 and 3. The counter also moves when
		// nothing is requested.
		if (refresh) {
			this.pageNo = 1;
		} else {
			this.pageNo++;
		}

		// No request is sent until selectedType is set.
		if (selectedType != null) {
			int pageSize = 20;
			// The refresh flag and this fragment are handed to the callback, together with a fixed
			// page size of 20.
			FirstDataCallback cBack = new FirstDataCallback(this, ctx, refresh);

			if (ALL_TYPE_ID.equals(selectedType.id)) {
				ActivityApi.getActsByRecommend(pageNo, pageSize, cBack);
			} else {
				ActivityApi.getActsByTypeId(pageNo, pageSize, selectedType.id, cBack);
			}

		}
	}
	/** 搜索返回刷新 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result code, including a cancel, reloads page 1 for this request code.
		if (requestCode == REQUEST_SEARCH) {
			loadActs(true);
		}
	}
	
}
