/*
 * Hides MainActivity's pop-up layout on any click, whichever view it is attached to.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

class MenuHideClickListener implements View.OnClickListener {

	final MainActivity mainActivity;

	MenuHideClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		mainActivity.popLayout.setVisibility(View.GONE);
	}
}
