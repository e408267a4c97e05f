/*
 * Shows the locally stored subject categories as a three-column grid of tiles and marks the one
 * passed in by the caller. onCreate reads the optional "vo" extra into selectedType, loads the
 * list from V.getLocalTiCaiType and calls buildGrid. setItemChosen swaps a tile's background, text
 * colour and icon between the chosen and unchosen looks.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsalio.fw.Const;
import com.velsalio.fw.V;
import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.ui.util.ChartUtil;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.vo.TypeVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置分类
 * */
public class PublishSetCtxTypeActivity extends BaseActivity {

	private LinearLayout listArea;

	// 列表数据
	private List<TypeVO> types = new ArrayList<TypeVO>();

	/**
	 * Compared with the list entries by id in buildGrid, not by object identity.
	 */
	TypeVO selectedType = null;// 当前选择的分类
	/**
	 * Set by buildGrid to the tile whose id matched selectedType; stays null if none matched.
	 */
	View selectedView = null;// 当前选择的分类

	/**
	 * 列表项点击
	 */
	private View.OnClickListener itemClick = new PublishSetCtxTypeClickListener(
			this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_publish_set_ctx_type);

		Bundle values = getIntent().getExtras();
		if (null != values) {
			if (values.containsKey("vo")) {
				selectedType = (TypeVO) values.getSerializable("vo");
			}
		}

		// 获取所有大的分类
		types = V.getLocalTiCaiType(ctx);

		// 标题栏
		new HeadHelp(ctx, "选择题材", "完成", new PublishSetCtxTypeHeadListener(this));

		// 分类列表
		listArea = (LinearLayout) findViewById(R.id.list_area);
		listArea.removeAllViews();

		// 构建列表
		buildGrid();
	}

	/**
	 * 构建列表
	 * */
	@SuppressLint("InflateParams")
	private void buildGrid() {
		listArea.removeAllViews();

		// The row count is a ceiling division. For example, 7 types give 7/3 = 2 rows plus 1 for
		// the remainder, so 3 rows, with the last two cells of the third row hidden.
		int c = 3; // 列数
		int m = types.size() % c;
		int rs = types.size() / c;
		if (m != 0) {// 除不干时，+1
			rs += 1;
		}

		int span = ChartUtil.dip2px(ctx, 15);
		int screenW = Const.getScreenWidth(ctx);
		// Four 15dp gaps surround three tiles. For example, on a 1080px screen at 3x density the
		// span is 45px, so (1080 - 180) / 3 = 300px square tiles.
		int itemW = (screenW - span * (c + 1)) / c;

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemW, itemW);
		// Zero-size spacers with weight 1, placed before and after every tile, split the leftover
		// width evenly.
		LinearLayout.LayoutParams lpWt = new LinearLayout.LayoutParams(0, 0, 1);

		for (int i = 0; i < rs; i++) {
			LinearLayout ll = new LinearLayout(ctx);
			ll.addView(new View(ctx), lpWt);
			ll.setPadding(0, span, 0, 0);
			for (int j = 0; j < c; j++) {
				LinearLayout itemArea = (LinearLayout) flater.inflate(
						R.layout.act_publish_set_ctx_type_one, null);
				// The literal 3 here matches c, giving a row-major index.
				int index = i * 3 + j;
				if (index < types.size()) {
					TypeVO one = types.get(index);
					itemArea.setTag(one);
					itemArea.setOnClickListener(itemClick);
					TextView txt = (TextView) itemArea.findViewById(R.id.txt);
					txt.setText(one.typeName);
					if (selectedType != null && one.id.equals(selectedType.id)) {
						setItemChosen(itemArea, true);
						selectedView = itemArea;
					} else {
						setItemChosen(itemArea, false);
					}
				} else {
					// INVISIBLE rather than GONE keeps the empty cell's width, so the last row
					// lines up with the rows above.
					itemArea.setVisibility(View.INVISIBLE);
				}
				ll.addView(itemArea, lp);
				ll.addView(new View(ctx), lpWt);
			}

			listArea.addView(ll);
		}
	}

	/**
	 * 设置项目选中状态
	 * */
	final void setItemChosen(View view, boolean isChosen) {

		// The view must carry a TypeVO tag; buildGrid sets the tag before calling this.
		TypeVO vo = (TypeVO) view.getTag();
		TextView txt = (TextView) view.findViewById(R.id.txt);
		ImageView img = (ImageView) view.findViewById(R.id.img);

		if (isChosen) {
			view.setBackgroundResource(R.drawable.temp_ctx_type_shap_choosed);
			txt.setTextColor(Color.parseColor("#FFCC00"));
			ImageHelp.loadNetImg(img, Const.SERVER_SRC + vo.clickShowPath);
		} else {
			view.setBackgroundResource(R.drawable.temp_ctx_type_shap_unuse);
			txt.setTextColor(this.getResources().getColor(R.color.grey_3));
			ImageHelp.loadNetImg(img, Const.SERVER_SRC + vo.showPath);
		}
	}

}
