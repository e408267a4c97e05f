/*
 * Horizontal menu of types inside the fragMenuArea scroll view, whose first child is used as the
 * item container. setTypes builds one text item per type and then selects the first one.
 * selectType styles the new item larger and darker, restores the old one, scrolls so the chosen
 * item sits near the screen's center, and notifies the listener. The listener must be set before
 * setTypes to receive that first selection.
 */
package com.gallarix.bbh.business.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsalio.fw.Const;
import com.velsalio.fw.ui.util.ChartUtil;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.vo.TypeVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部多Menu项
 * 
 * 
 */
public class TopMenuBar {

	/** 布局上的菜单view */
	HorizontalScrollView scrollView;
	private OnTypeSelectedListener listener;
	private int normalColor = Color.parseColor("#999999");
	private int selectedColor = Color.parseColor("#000000");
	private List<TypeVO> types = new ArrayList<TypeVO>();
	private View.OnClickListener tabClickListener;
	/**
	 * -1 until setTypes selects the first entry of its list. It is then reported as a null previous
	 * type.
	 */
	private int selectedPosition = -1;
	private LinearLayout container;
	/**
	 * Added to an item's center to get a scroll target. For example, a 1080px-wide screen at
	 * density 3 gives 30 - 540 = -510.
	 */
	private int scrollOffset;
	private Context context;

	@SuppressLint("InflateParams")
	public TopMenuBar(View view) {
		tabClickListener = new TypeClickListener(this);
		this.context = view.getContext();
		scrollView = (HorizontalScrollView) view.findViewById(R.id.fragMenuArea);
		container = (LinearLayout) scrollView.getChildAt(0);
		container.removeAllViews();
		scrollView.setSmoothScrollingEnabled(true);
		scrollOffset = ChartUtil.dip2px(context, 10) - (Const.getScreenWidth(context) / 2);
	}

	@SuppressWarnings("deprecation")
	public TopMenuBar setTypes(List<TypeVO> types) {
		this.types = types;
		// Ten dp in pixels, used as each item's left and right padding.
		int px10 = ChartUtil.dip2px(context, 10);

		int width = LinearLayout.LayoutParams.WRAP_CONTENT;
		int height = LinearLayout.LayoutParams.MATCH_PARENT;
		// One params object is shared by every item: wrap the text width and fill the bar's
		// height.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);

		container.removeAllViews();
		for (int i = 0; i < this.types.size(); i++) {
			TypeVO item = this.types.get(i);
			TextView view = new TextView(context);
			view.setGravity(Gravity.CENTER);
			view.setText(item.typeName);
			view.setTextColor(normalColor);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view.setPadding(px10, 0, px10, 0);
			// The index stored here is what TypeClickListener passes to selectType.
			view.setTag(i);
			view.setOnClickListener(tabClickListener);
			container.addView(view, params);
		}
		// Always selects the first type, so the listener fires at once, with no previous type from
		// an old list. types must not be empty, or getChildAt returns null here.
		selectedPosition = -1;
		selectType(0);
		return this;
	}

	/**
	 * 添加监听器
	 */
	public TopMenuBar setOnTypeSelectedListener(OnTypeSelectedListener listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * 选择某一个Type
	 */
	@SuppressWarnings("deprecation")
	void selectType(int position) {
		// Puts the previous item back to its normal color and 14sp size.
		if (-1 != selectedPosition) {
			TextView before = (TextView) container.getChildAt(selectedPosition);
			before.setTextColor(normalColor);
			before.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}
		TextView view = (TextView) container.getChildAt(position);
		view.setTextColor(selectedColor);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

		// Right after setTypes the new views are not laid out yet, so left and width are 0. The
		// target is then negative, and the scroll stays at the start.
		int exactX = view.getLeft();
		// Example, using the offset of -510: an item at left 900 and width 120 gives 900 + 60 -
		// 510 = 450. Its center then sits 510px from the screen's left edge, which is 10dp left of
		// center.
		int moveOffX = exactX + (view.getWidth() / 2) + scrollOffset;
		scrollView.post(new ScrollToRunnable(this, moveOffX));

		if (null != listener) {
			// Runs before selectedPosition is updated, so the listener sees the previous index, or
			// null and -1 on the first selection.
			listener.onTypeSelected(types.get(position), position, -1 == selectedPosition ? null : types.get(selectedPosition), selectedPosition);
		}
		selectedPosition = position;
	}

	public interface OnTypeSelectedListener {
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
		public void onTypeSelected(TypeVO selectedItem, int selectedPosition, TypeVO before, int beforePostion);
	}
}
