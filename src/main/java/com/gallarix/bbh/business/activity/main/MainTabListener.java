/*
 * Decides what selecting a bottom tab in MainActivity does. Tab 1 opens the publish pop-up instead
 * of switching, tab 2 switches only when V.ckLogin returns true, and other tabs switch freely.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

import com.velsalio.fw.V;
import com.gallarix.bbh.business.home.BottomTabBar;

class MainTabListener implements BottomTabBar.OnTabSelectedListener {

	final MainActivity mainActivity;

	MainTabListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onTabSelected(BottomTabBar.TabItem nowTab, int now, BottomTabBar.TabItem prevTab, int prev) {
		if (1 == now) {
			mainActivity.popLayout.setVisibility(View.VISIBLE);
		} else if (2 != now || V.ckLogin(mainActivity.ctx)) {
			// dir tells switchFragment how the move relates to the last tab: 0 for a reselect, 1
			// for a higher index, 2 for a lower one. For example, prev 3 and now 0 gives 2.
			int dir;
			if (prev == now) {
				dir = 0;
			} else if (prev < now) {
				dir = 1;
			} else {
				dir = 2;
			}
			mainActivity.switchFragment(nowTab, dir);
		}
	}
}
