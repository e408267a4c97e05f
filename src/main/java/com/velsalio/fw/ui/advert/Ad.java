/*
 * Runs an auto-advancing image carousel inside a given layout. A ViewPager shows one
 * network-loaded ImageView per URL, and a row of small views acts as page dots. A background
 * thread bumps currPos every PLAY_INTERVAL ms, wrapping to 0, and sends the index to MyHandler,
 * which moves the pager and recolors the dots. A swipe writes currPos through the page listener,
 * so the next tick continues from the page the user chose. Taps reach PageClickListener, and
 * destroy() ends the loop and drops queued moves.
 */
package com.velsalio.fw.ui.advert;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.os.Parcelable;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velsalio.R;
import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.ui.util.ChartUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * example:
 * 
 * <pre>
 * new Ad(view, imgs, new AdClick() {
 * 
 * 	&#064;Override
 * 	public void back(String url, int pos) {
 * 		Toast.makeText(view.getContext(), url + " : " + pos, 0).show();
 * 	}
 * });
 * </pre>
 * 
 * ###########################<br>
 * brief: 效果就是老版本系统桌面上的轮播控制<br>
 * ###########################<br>
 * 
 */
public class Ad {
	/**
	 * Drawable for the current page's dot; every other dot uses POINT_STYLE_NORMAL, both applied
	 * in setPoints.
	 */
	public static int POINT_STYLE_HOT = R.drawable.advert_point_h;
	public static int POINT_STYLE_NORMAL = R.drawable.advert_point_n;
	/** 点的宽度 */
	public static int POINT_RADIO = 8;

	/** 翻页的间隔时间 */
	public static int PLAY_INTERVAL = 3000;

	private ViewPager vp;
	private LinearLayout points;
	Handler handler;
	private View p;
	Context ctx;
	/**
	 * The Ad's own copy of the URLs: the constructor copies the caller's list, so page count and
	 * click lookups do not follow later edits to that list.
	 */
	List<String> list = new ArrayList<>();
	private LinearLayout.LayoutParams lp_point;
	RelativeLayout.LayoutParams lp_img;
	/**
	 * Written by destroy() and read by the ticker thread, hence volatile; the loop sees false only
	 * at its next check, after the current sleep.
	 */
	volatile boolean threadFlag;
	/**
	 * Shared by the ticker thread and the page listener; starts at -1 so the first increment shows
	 * page 0.
	 */
	volatile int currPos;
	AdClick back;
	/**
	 * PageClickListener reads back and list through package access, so those two fields must stay
	 * non-private.
	 */
	View.OnClickListener pageClick = new PageClickListener(this);

	public Ad(View p, List<String> list) {
		this(p, list, null);
	}

	public Ad(View p, List<String> list, AdClick back) {
		this.ctx = p.getContext();
		this.p = p;
		this.back = back;
		int m = ChartUtil.dip2px(ctx, 2);
		int pWdh = ChartUtil.dip2px(p.getContext(), POINT_RADIO);
		lp_img = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		lp_point = new LinearLayout.LayoutParams(pWdh, pWdh);
		lp_point.setMargins(m, m, m, m);
		this.list.clear();
		this.list.addAll(list);
		// Must run before the ticker starts, because every message dereferences vp and points.
		initUI();
		// Created before the thread so its first pass has a handler to send to; it binds to the
		// constructing thread's looper, where all pager and dot changes then happen.
		handler = new MyHandler(this);
		// 图片的滚动执行在线程中
		threadFlag = true;
		currPos = -1;
		new Thread(new Runnable() {

			@Override
			public void run() {
				while (threadFlag) {
					// With three URLs the index cycles 0, 1, 2, 0, and so on.
					currPos++;
					if (currPos >= Ad.this.list.size()) {
						currPos = 0;
					}
					// The page index travels in msg.what, so this thread never touches a view.
					handler.sendEmptyMessage(currPos);
					try {
						Thread.sleep(PLAY_INTERVAL);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
	}

	/**
	 * Removing queued messages keeps an index already sent from moving the pager after teardown.
	 */
	public void destroy() {
		threadFlag = false;
		handler.removeCallbacksAndMessages(null);
	}

	private void initUI() {
		// The layout must hold a LinearLayout with id points and a ViewPager with id vp for these
		// casts to work.
		points = (LinearLayout) p.findViewById(R.id.points);
		// Old dots go first, leaving exactly one per URL in list order, which setPoints relies on
		// to match dot index to page index.
		points.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			View v = new View(ctx);
			v.setBackgroundResource(POINT_STYLE_NORMAL);
			points.addView(v, lp_point);
		}
		vp = (ViewPager) p.findViewById(R.id.vp);
		// 加被监听器
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Keeps the ticker in step with manual swipes.
				currPos = position;
				setPoints(currPos);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

		});
		// 设置适配器
		vp.setAdapter(new PagerAdapter() {

			@Override
			public void startUpdate(View container) {
			}

			@Override
			public Parcelable saveState() {
				return null;
			}

			@Override
			public void restoreState(Parcelable state, ClassLoader loader) {
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Each page object is the ImageView itself, as instantiateItem returns it.
				return view == object;
			}

			@Override
			@SuppressLint("InflateParams") 
			public Object instantiateItem(View container, int position) {
				ImageView v = new ImageView(ctx);
				v.setLayoutParams(lp_img);
				v.setScaleType(ImageView.ScaleType.FIT_XY);
				// The tag carries the page index that PageClickListener reads back.
				v.setTag(position);
				v.setOnClickListener(pageClick);
				ImageHelp.loadNetImg(v, list.get(position));
				((ViewPager) container).addView(v);
				return v;
			}

			@Override
			public int getCount() {
				return list.size();
			}

			@Override
			public void finishUpdate(View container) {
			}

			@Override
			public void destroyItem(View container, int position, Object object) {
				((ViewPager) container).removeView((View) object);
			}
		});
	}

	/**
	 * Marks only the dot whose index equals currPos as hot; currPos 1 with three dots gives
	 * normal, hot, normal, and an index outside the row leaves all normal.
	 */
	final void setPoints(int currPos) {
		for (int i = 0; i < points.getChildCount(); i++) {
			points.getChildAt(i).setBackgroundResource(
					i == currPos ? POINT_STYLE_HOT : POINT_STYLE_NORMAL);
		}
	}

	public interface AdClick {
		public void back(String url, int pos);
	}

	private static class MyHandler extends Handler {
		private Ad ad;

		public MyHandler(Ad ad) {
			this.ad = ad;
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int item = msg.what;
			ad.vp.setCurrentItem(item);
			ad.setPoints(item);
		}
	}

}
