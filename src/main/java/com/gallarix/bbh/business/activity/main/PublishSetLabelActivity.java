/*
 * Lets the user choose tags for an article from all tags fetched from the server, laid out as a
 * four-column grid. onCreate takes the already chosen tags from the "useList" extra and starts
 * loadLabels. showLabels draws allLabels, so it must run after that list is filled. It colours
 * each cell through isUsed, which compares ids against usedLabels.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsalio.fw.Const;
import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.util.ChartUtil;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.ArticleApi;
import com.gallarix.bbh.business.vo.LabelVO;

import java.util.ArrayList;

/**
 * 设置标签
 * */
public class PublishSetLabelActivity extends BaseActivity {

	private LinearLayout listArea;

	/**
	 * Replaced by the list from the Intent when one is present. It is matched against allLabels by
	 * id, so the objects need not be the same instances.
	 */
	ArrayList<LabelVO> usedLabels = new ArrayList<LabelVO>(); // 当前选择的标签
	ArrayList<LabelVO> allLabels = new ArrayList<LabelVO>(); // 所有标签

	/**
	 * 列表项点击
	 */
	private View.OnClickListener itemClick = new PublishSetLabelClickListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_publish_set_label);
		
		// 参数：标签集合
		Bundle values = getIntent().getExtras();
		if (null != values) {
			if (values.containsKey("useList")) {// 标签集合
				usedLabels = values.getParcelableArrayList("useList");
			}
		}

		// 标题栏
		new HeadHelp(ctx, "选择标签", "完成", new PublishSetLabelHeadListener(this));

		listArea = (LinearLayout) findViewById(R.id.list_area);
		listArea.removeAllViews();

		// 加载标签列表
		loadLabels();
	}

	// ====================================================================
	// 文章标签 -- 文章标签的选择

	/**
	 * 加载标签信息
	 * */
	private void loadLabels() {
		ArticleApi.getAllLabelValues(new PublishSetLabelHandler(this, ctx));
	}

	/**
	 * 显示可选标签
	 * */
	@SuppressLint("InflateParams")
	final void showLabels() {
		// 显示行
		listArea.removeAllViews();

		// With 10 labels, 10/4 gives 2 full rows, and the remainder of 2 adds a third row whose
		// last two cells are hidden.
		int c = 4; // 列数
		int m = allLabels.size() % c;
		int rs = allLabels.size() / c;
		if (m != 0) {// 除不干时，+1
			rs += 1;
		}

		int span = ChartUtil.dip2px(ctx, 15);
		int screenW = Const.getScreenWidth(ctx);
		// The width splits the screen into 4 cells and 5 gaps of 15dp; the cell height follows the
		// text.
		int itemW = (screenW - span * (c + 1)) / c;

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemW,LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams lpWt = new LinearLayout.LayoutParams(0, 0, 1);

		for (int i = 0; i < rs; i++) {
			LinearLayout ll = new LinearLayout(ctx);
			ll.addView(new View(ctx), lpWt);
			ll.setPadding(0, span, 0, 0);
			for (int j = 0; j < c; j++) {
				TextView itemArea = (TextView) flater.inflate(R.layout.act_publish_set_label_one, null);
				// Row-major index, so label k lands in row k/4, column k%4.
				int index = i * c + j;
				if (index < allLabels.size()) {
					final LabelVO one = allLabels.get(index);
					itemArea.setTag(one);
					itemArea.setOnClickListener(itemClick);
					itemArea.setText(one.labelName);
					
					boolean isUsed = isUsed(one);
					setLabelStyle(itemArea, isUsed);
				} else {
					itemArea.setVisibility(View.INVISIBLE);
				}
				ll.addView(itemArea, lp);
				ll.addView(new View(ctx), lpWt);
			}

			listArea.addView(ll);
		}
		
		// Bottom padding of one gap gives the last row the same spacing below it as each row has
		// above it.
		listArea.setPadding(0, 0, 0, span);
	}

	/**
	 * 是否已经选中的标签
	 * */
	final boolean isUsed(LabelVO one) {
		// A linear scan, so drawing the grid costs allLabels times usedLabels comparisons. An
		// empty usedLabels marks nothing as used.
		boolean isUsed = false;
		for (LabelVO vo : usedLabels) {
			if (vo.id.equals(one.id)) {
				isUsed = true;
				break;
			}
		}
		return isUsed;
	}

	/**
	 * 设置风格
	 * */
	final void setLabelStyle(TextView view, boolean isChosen) {
		// Only the look changes here; the label lists are not touched.
		if (isChosen) {
			view.setBackgroundResource(R.drawable.temp_cond_shap_choosed);
			view.setTextColor(Color.parseColor("#FFCC00"));
		} else {
			view.setBackgroundResource(R.drawable.temp_cond_shap_unuse);
			view.setTextColor(getResources().getColor(R.color.grey_3));
		}
	}
}
