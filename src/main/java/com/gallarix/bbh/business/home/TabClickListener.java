/*
 * Reads the tab index stored in the clicked view's tag and selects that tab.
 */
package com.gallarix.bbh.business.home;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final BottomTabBar owner;

	TabClickListener(BottomTabBar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		owner.selectTab(position);
	}
}
