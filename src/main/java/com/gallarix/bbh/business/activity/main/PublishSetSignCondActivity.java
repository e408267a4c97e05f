/*
 * Edits the extra fields that a sign-up form asks for. onCreate copies the already chosen items
 * from the "useList" extra into selectedItems and calls loadItems. showItems redraws everything
 * from allItems, requiredItems and tempItems, so those lists must be filled first. The upper area
 * lists allItems as plain rows and requiredItems as rows with a toggle and a delete button. The
 * lower area lays tempItems out in rows of four, highlighted when an item is flagged required or
 * its name matches a required item. The listeners get the WaitItemVO through the view tag.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.ArticleApi;
import com.gallarix.bbh.business.vo.WaitItemVO;

import java.util.ArrayList;

/**
 * 设置报名附加条件
 * */
public class PublishSetSignCondActivity extends BaseActivity {

	private LinearLayout chooseArea;
	private LinearLayout tempArea;

	ArrayList<WaitItemVO> allItems = new ArrayList<WaitItemVO>(); // 所有条件
	ArrayList<WaitItemVO> tempItems = new ArrayList<WaitItemVO>(); // 报名条件
	ArrayList<WaitItemVO> requiredItems = new ArrayList<WaitItemVO>(); // 必选条件
	
	/**
	 * Starts empty and is only filled from the Intent here.
	 */
	ArrayList<WaitItemVO> selectedItems = new ArrayList<WaitItemVO>(); // 已选条件

	/**
	 * 已选择分类点击
	 */
	private View.OnClickListener colClick = new SignCondAddClickListener(this);
	/**
	 * 删除点击
	 */
	private View.OnClickListener deleteClick = new SignCondRemoveClickListener(this);
	/**
	 * 选择点击
	 */
	private View.OnClickListener selectClick = new SignCondRequiredToggleListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_publish_set_sign_cond);

		// 参数：条件集合
		Bundle values = getIntent().getExtras();
		if (null != values) {
			if (values.containsKey("useList")) {// 条件集合
				ArrayList<WaitItemVO> list = values.getParcelableArrayList("useList");
				selectedItems.addAll(list);
			}
		}

		// 标题栏
		new HeadHelp(ctx, "报名设置", "完成", new SignCondHeadListener(this));

		// 选择区域
		chooseArea = (LinearLayout) findViewById(R.id.list_area);
		chooseArea.removeAllViews();

		// 已选区域
		tempArea = (LinearLayout) findViewById(R.id.items_area);
		tempArea.removeAllViews();

		// 加载所有条件
		loadItems();
	}

	// ====================================================================
	// 报名条件 -- 报名条件的选择

	/**
	 * 加载所有条件信息
	 * */
	private void loadItems() {
		ArticleApi.getConstItem(new SignCondLoadCallback(this, ctx));
	}

	/**
	 * 显示条件
	 * */
	@SuppressLint("InflateParams")
	final void showItems() {
		// 显示所有可选项
		chooseArea.removeAllViews();
		// Rows for allItems have their toggle and delete controls hidden and no listeners, so they
		// are for display only.
		for (int i = 0; i < allItems.size(); i++) {
			WaitItemVO one = allItems.get(i);
			View itemArea = flater.inflate(R.layout.act_publish_set_sign_cond_choose_row, null);
			TextView title = (TextView) itemArea.findViewById(R.id.title);
			title.setText(one.itemName);
			title.setTextColor(Color.parseColor("#333333"));

			TextView sel = (TextView) itemArea.findViewById(R.id.sel);
			ImageView del = (ImageView) itemArea.findViewById(R.id.del);
			sel.setVisibility(View.GONE);
			del.setVisibility(View.GONE);

			chooseArea.addView(itemArea);
		}
		
		// 显示必选项
		for (int i = 0; i < requiredItems.size(); i++) {
			WaitItemVO one = requiredItems.get(i);
			View itemArea = flater
					.inflate(R.layout.act_publish_set_sign_cond_choose_row, null);
			TextView title = (TextView) itemArea.findViewById(R.id.title);
			title.setText(one.itemName);
			title.setTextColor(Color.parseColor("#666666"));

			TextView sel = (TextView) itemArea.findViewById(R.id.sel);
			// required == 1 picks the checked icon; any other value picks the empty circle.
			Drawable drawable = getResources()
					.getDrawable(one.required == 1 ? R.drawable.sign_up_xuanzhong : R.drawable.sign_up_quanquan);
			// setCompoundDrawables draws with the bounds already on the drawable, so they must be
			// set first.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); // 设置边界
			sel.setCompoundDrawables(drawable, null, null, null); // 画在想要的位置
			sel.setTag(one);
			sel.setOnClickListener(selectClick);
			
			ImageView del = (ImageView) itemArea.findViewById(R.id.del);
			del.setTag(one);
			del.setOnClickListener(deleteClick);

			chooseArea.addView(itemArea);
		}
		
		// 显示报名条件
		tempArea.removeAllViews();

		int c = 4; // 列数
		// Ceiling division into rows of 4. For example, 6 items give 1 full row plus 1 for the
		// remainder, and fillColumn hides cells 6 and 7.
		int m = tempItems.size() % c;
		int rs = tempItems.size() / c;
		if (m != 0) {// 除不干时，+1
			rs += 1;
		}

		// 每行
		for (int i = 0; i < rs; i++) {
			View itemArea = flater
					.inflate(R.layout.act_publish_set_sign_cond_temp_row, null);

			TextView col1 = (TextView) itemArea.findViewById(R.id.col1);
			TextView col2 = (TextView) itemArea.findViewById(R.id.col2);
			TextView col3 = (TextView) itemArea.findViewById(R.id.col3);
			TextView col4 = (TextView) itemArea.findViewById(R.id.col4);

			// Cells are filled by absolute index i*4 + column, so the row layout must provide the
			// four ids col1 to col4.
			fillColumn(i * 4, col1);
			fillColumn(i * 4 + 1, col2);
			fillColumn(i * 4 + 2, col3);
			fillColumn(i * 4 + 3, col4);

			tempArea.addView(itemArea);
		}
	}
	
	/**
	 * 填充定制
	 * */
	private void fillColumn(int index, TextView view) {
		if (index < tempItems.size()) {
			WaitItemVO one = tempItems.get(index);
			view.setText(one.itemName);
			
			// An item counts as required if its own flag is 1 or if requiredItems holds an item
			// with the same itemName. For example, "Phone" with required 0 in tempItems, plus
			// "Phone" in requiredItems, is drawn as chosen.
			boolean isRequired = one.required == 1 || isRequiredName(one.itemName);
			if (!isRequired) {
				view.setBackgroundResource(R.drawable.temp_cond_shap_unuse);
				view.setTextColor(getResources().getColor(R.color.grey_3));
			} else {
				view.setBackgroundResource(R.drawable.temp_cond_shap_choosed);
				view.setTextColor(Color.parseColor("#FFCC00"));
			}
			
			view.setTag(one);
			view.setOnClickListener(colClick);
		} else {
			// A hidden cell keeps its space, so the four columns keep their positions in the last
			// row.
			view.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * 是否必选项
	 * */
	final boolean isRequiredName(String name) {
		// Names are compared with equals, so matching is case-sensitive and needs a non-null name.
		boolean result = false;
		for (int i = 0; i < requiredItems.size(); i++) {
			if (name.equals(requiredItems.get(i).itemName)) {
				result = true;
				break;
			}
		}
		return result;
	}

}
