/*
 * Guide screen of three pages, each made of an image with title, body and action text. The static
 * pages list, filled once in the class initializer, is shared by PlayPagerAdapter, which builds
 * one view per position, and by the dot row here, which gets one dot per page. PlayPageListener
 * keeps the selected dot in step with the pager. Tapping the last page closes the activity with
 * RESULT_OK.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.util.ChartUtil;
import com.gallarix.resources.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 帮助页面
 * 
 */
@SuppressLint("HandlerLeak")
public class PlayActivity extends BaseActivity {

	/**
	 * List order is page order, and the last entry is the only page that gets the finish action.
	 */
	static List<PageInfo> pages = new ArrayList<PageInfo>();

	LinearLayout dotArea;
	int normalDotRes = R.drawable.circle_shap_play_n;
	int selectedDotRes = R.drawable.circle_shap_play_h;
	private LinearLayout.LayoutParams dotParams;
	private ViewPager.OnPageChangeListener pageListener = new PlayPageListener(this);
	static {
		pages.add(new PageInfo(R.drawable.ydy_1,R.string.app_help_t1, R.string.app_help_t21, R.string.app_help_t3));
		pages.add(new PageInfo(R.drawable.ydy_2,R.string.app_help_t1, R.string.app_help_t22, R.string.app_help_t3));
		pages.add(new PageInfo(R.drawable.ydy_3,R.string.app_help_t1, R.string.app_help_t23, R.string.app_help_t3));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_play);
		
		
		
		// The dots are 20x20 raw pixels with 5dp left and right margins converted to pixels; the
		// same params object is reused for every dot.
		dotParams = new LinearLayout.LayoutParams(20, 20);
		dotParams.setMargins(ChartUtil.dip2px(ctx, 5), 0, ChartUtil.dip2px(ctx, 5), 0);
		
		
		dotArea = (LinearLayout) findViewById(R.id.dotArea);
		for (int i = 0; i < pages.size(); i++) {
			ImageView img = new ImageView(ctx);
			// Dot 0 starts selected to match setCurrentItem(0) below.
			img.setImageResource(i == 0 ? selectedDotRes : normalDotRes);
			dotArea.addView(img, dotParams);
		}

		ViewPager vp = (ViewPager) findViewById(R.id.vp);
		vp.setOnPageChangeListener(pageListener);
		vp.setAdapter(new PlayPagerAdapter(this));
		vp.setCurrentItem(0);
	}

	/**
	 * Holds only resource ids, which the adapter resolves when it builds a page.
	 */
	static class PageInfo {
		public int imageRes;
		public int titleRes;
		public int contentRes;
		public int actionRes;
		public PageInfo(int imageRes,int titleRes, int contentRes, int actionRes) {
			this.imageRes = imageRes;
			this.titleRes = titleRes;
			this.contentRes = contentRes;
			this.actionRes = actionRes;
		}

	}

	
	
}
