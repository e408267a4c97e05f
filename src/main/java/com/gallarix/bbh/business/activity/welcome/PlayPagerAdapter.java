/*
 * Pager adapter over PlayActivity.pages. For each position it inflates item_play, fills the view
 * from that page's resource ids, adds it to the pager and returns the view itself as the page key.
 * The empty update hooks and the null saveState mean the adapter keeps no state across a restore.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.annotation.SuppressLint;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallarix.resources.R;

class PlayPagerAdapter extends PagerAdapter {

	final PlayActivity activity;

	PlayPagerAdapter(PlayActivity playActivity) {
		this.activity = playActivity;
	}

	@Override
	public void startUpdate(View arg0) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// The identity check works because instantiateItem returns the very view it added.
		return arg0 == arg1;
	}

	@SuppressLint("InflateParams")
	@Override
	public Object instantiateItem(View container, int position) {
		PlayActivity.PageInfo info = PlayActivity.pages.get(position);
		// Inflated with a null root; the view is attached to the pager by the addView call further
		// down.
		View include = activity.flater.inflate(R.layout.item_play, null);
		((ImageView)include.findViewById(R.id.img)).setImageResource(info.imageRes);
		((TextView)include.findViewById(R.id.t1)).setText(info.titleRes);
		((TextView)include.findViewById(R.id.t2)).setText(info.contentRes);
		TextView t3 = ((TextView)include.findViewById(R.id.t3));
		t3.setText(info.actionRes);
		// The action text is shown only on the last page (position 2 of 3), and only that page
		// gets the click listener that finishes the guide.
		t3.setVisibility(position == PlayActivity.pages.size()-1 ? View.VISIBLE : View.GONE);
		if(position == PlayActivity.pages.size()-1){
			include.setOnClickListener(new PlayFinishListener(this));
		}
		((ViewPager) container).addView(include);
		return include;
	}

	@Override
	public int getCount() {
		return PlayActivity.pages.size();
	}

	@Override
	public void finishUpdate(View arg0) {
	}

	/**
	 * Removes the page view that instantiateItem added, using the object it returned.
	 */
	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView((View) arg2);
	}

}
