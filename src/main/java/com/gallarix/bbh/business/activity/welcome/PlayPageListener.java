/*
 * Pager listener that, on each page selection, marks the matching dot as selected and every other
 * dot as normal, and hides the whole dot row on the last page.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

class PlayPageListener implements ViewPager.OnPageChangeListener {

	final PlayActivity activity;
	PlayPageListener(PlayActivity playActivity) {
		this.activity = playActivity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < activity.dotArea.getChildCount(); i++) {
			ImageView img = (ImageView) activity.dotArea.getChildAt(i);
			img.setImageResource(i == position ? activity.selectedDotRes : activity.normalDotRes);
		}
		int visible = View.VISIBLE;
		// The last page is found from the dot count, which onCreate makes equal to pages.size();
		// with three pages, position 2 hides the row and moving back to position 1 shows it again.
		boolean last = (position == activity.dotArea.getChildCount() - 1);
		if(last){
			visible = View.GONE;
		}
		activity.dotArea.setVisibility(visible);// 最后一页隐藏指示点
	}

}
