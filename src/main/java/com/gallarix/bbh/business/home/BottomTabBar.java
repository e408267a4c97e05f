/*
 * Fills the bottom_area layout with three tabs inflated from item_bottom, in the order of the tabs
 * list. A tap reads the tab's index from its view tag and calls selectTab. selectTab restyles the
 * old and new tab and tells the listener both items. The container's child at each index must stay
 * the tab at the same index in tabs, because updateTabView looks views up by that position. No tab
 * is selected when construction ends; the owner must call selectTab.
 */
package com.gallarix.bbh.business.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsalio.fw.C;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.activity.main.FragDemo;
import com.gallarix.bbh.business.activity.main.FragFirst;
import com.gallarix.bbh.business.activity.main.FragMy;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部多Tab页
 * 
 * 
 */
public class BottomTabBar {

	/**
	 * Optional; while null, selection still restyles the tabs but reports nothing.
	 */
	private OnTabSelectedListener listener;

	/**
	 * 底部一级菜单所在的id
	 */
	private int bottomAreaId;

	/**
	 * The order here fixes each tab's position, its view tag and its child index in the container.
	 */
	private List<TabItem> tabs = new ArrayList<TabItem>();

	private LayoutInflater inflater;
	private LinearLayout container;
	/**
	 * Stays -1 until the first selectTab. The listener then receives a null previous item with
	 * position -1.
	 */
	private int selectedIndex = -1;
	/**
	 * Set to false only while selectTab runs. A selectTab called from inside onTabSelected is
	 * therefore ignored. If the listener throws, the flag stays false and later selections are
	 * ignored.
	 */
	private boolean switching = true;

	@SuppressLint("InflateParams")
	public BottomTabBar(Activity activity) {
		// Must run first: it sets bottomAreaId, which the container lookup below uses.
		initTabs();
		inflater = LayoutInflater.from(activity);
		container = (LinearLayout) activity.findViewById(bottomAreaId);

		int width = LinearLayout.LayoutParams.WRAP_CONTENT;
		int height = LinearLayout.LayoutParams.WRAP_CONTENT;
		float weight = 1.0f;
		// One params object is shared by all tabs. Weight 1 on each splits the row's spare width
		// evenly among them.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, weight);

		TabClickListener listener = new TabClickListener(this);
		for (int i = 0; i < tabs.size(); i++) {
			TabItem item = tabs.get(i);
			LinearLayout itemView = (LinearLayout) inflater.inflate(R.layout.item_bottom, null);
			// The index stored here is what TabClickListener passes to selectTab.
			itemView.setTag(i);
			itemView.setOnClickListener(listener);
			((ImageView) itemView.findViewById(R.id.menu_icon)).setImageResource(item.normalIcon);
			TextView title = ((TextView) itemView.findViewById(R.id.menu_text));
			title.setText(C.o2s(activity, item.title));
			title.setTextColor(item.normalColor);
			container.addView(itemView, params);
		}
	}

	/**
	 * Tabs use a grey normal color and a darker highlight. The middle tab is given the same icon
	 * and the highlight color for both states, so selecting it does not change its look.
	 */
	private void initTabs() {
		this.bottomAreaId = R.id.bottom_area;
		int normalColor = Color.parseColor("#999999");
		int hightligtColor = Color.parseColor("#333333");
		this.tabs.add(new TabItem(R.drawable.xt_shouye1, R.drawable.xt_shouye, normalColor, hightligtColor, "首页", FragFirst.class));
		this.tabs.add(new TabItem(R.drawable.xt_fabu, R.drawable.xt_fabu, hightligtColor, hightligtColor, "发布", FragDemo.class));
		this.tabs.add(new TabItem(R.drawable.xt_wo1, R.drawable.xt_wo, normalColor, hightligtColor, "我", FragMy.class));
		return;
	}

	/**
	 * 添加监听器
	 */
	public void setOnTabSelectedListener(OnTabSelectedListener listener) {
		this.listener = listener;
	}

	/**
	 * 选择某一个tab
	 */
	public void selectTab(int position) {
		// The old tab is restyled before the new one, and the listener runs before selectedIndex
		// changes, so it still sees the previous position. Selecting the already-selected tab
		// restyles it and reports it as both the new and the previous item. A position outside the
		// list throws from tabs.get.
		if (switching) // 上一次切换已完成
		{
			switching = false;

			// 清除上一个选中状态
			if (-1 != selectedIndex) {
				updateTabView(selectedIndex, false);
			}

			// 更新当前tab选中状态
			updateTabView(position, true);

			// 调用监听器事件
			if (null != listener) {
				// Example: the first selectTab(0) reports before as null and -1; a later
				// selectTab(2) reports tab 0 and position 0 as before.
				listener.onTabSelected(tabs.get(position), position, -1 == selectedIndex ? null : tabs.get(selectedIndex), selectedIndex);
			}

			this.selectedIndex = position;
			switching = true;
		}

	}

	/**
	 * 根据选中状态更新tab的颜色和icon
	 */
	private void updateTabView(int position, boolean select) {
		TabItem item = tabs.get(position);
		// Relies on the constructor having added the views in the same order as tabs.
		LinearLayout itemView = (LinearLayout) container.getChildAt(position);
		((ImageView) itemView.findViewById(R.id.menu_icon)).setImageResource(select ? item.selectedIcon : item.normalIcon);
		((TextView) itemView.findViewById(R.id.menu_text)).setTextColor(select ? item.selectedColor : item.normalColor);
	}

	/**
	 * 
	 *  Tab的事件监听器
	 * 
	 * 
	 */
	public interface OnTabSelectedListener {
		/**
		 * @param selectedItem
		 *            即将显示的tab项
		 * @param selectedPosition
		 *            即将显示的tab项的position
		 * @param before
		 *            之前选中的tab
		 * @param beforePostion
		 *            之前选中的tab的position
		 */
		public void onTabSelected(TabItem selectedItem, int selectedPosition, TabItem before, int beforePostion);
	}

	/**
	 * 
	 *  tab项
	 * 
	 * 
	 */
	public static class TabItem {
		/**
		 * Icons are drawable resource ids and colors are ARGB ints from Color.parseColor. The
		 * title is an Object that the constructor converts with C.o2s.
		 */
		public int normalIcon = 0;
		public int selectedIcon = 0;
		public int normalColor = 0;
		public int selectedColor = 0;
		public Object title;
		public Class<? extends Fragment> fragmentClass = null;

		public TabItem(int normalIcon, int selectedIcon, int normalColor, int selectedColor, Object title, Class<? extends Fragment> fragClass) {
			this.normalIcon = normalIcon;
			this.selectedIcon = selectedIcon;
			this.normalColor = normalColor;
			this.selectedColor = selectedColor;
			this.title = title;
			this.fragmentClass = fragClass;
		}
	}

}
