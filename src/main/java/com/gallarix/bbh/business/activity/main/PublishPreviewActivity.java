/*
 * Shows a saved article or activity in a WebView preview, lets the user pick a category tab and
 * then a style tile, and publishes it. onCreate reads the id, sets up the views and calls loadAct.
 * The API callbacks passed in loadAct, loadTypes and loadMods receive the server replies, while
 * showTypes and showMods rebuild their rows from typeList and modList. The selection fields hold
 * the child index of the highlighted view in each row, so they are only valid until that row is
 * rebuilt; restoreSelectedMod finds the style again by its id. act must be set before publish,
 * saveValue or loadMods, because each of them reads its modeType.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.ui.util.ChartUtil;
import com.velsalio.fw.ui.webview.MyJsFace;
import com.velsalio.fw.ui.webview.Wb;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.ArticleApi;
import com.gallarix.bbh.business.vo.ActVO;
import com.gallarix.bbh.business.vo.ModTypeVO;
import com.gallarix.bbh.business.vo.ModVO;

import java.util.ArrayList;
import java.util.List;

public class PublishPreviewActivity extends BaseActivity {

	private LinearLayout imgArea; // 风格列表
	private LinearLayout typeArea; // 类型列表
	/**
	 * -1 means no tab is highlighted. Otherwise it is the child index in typeArea, which equals
	 * the position in typeList because showTypes adds one TextView per entry, in order.
	 */
	private int selectedTypeIndex = -1; // 当前选择的标签
	int selectedModIndex = -1; // 当前选择的风格
	/**
	 * Kept alongside the index so that a style can be matched again after modList is replaced and
	 * the tiles are redrawn.
	 */
	private String selectedModId = null; // 当前选择的风格
	WebView webView; // 预览区域

	List<ModTypeVO> typeList = new ArrayList<ModTypeVO>();
	List<ModVO> modList = new ArrayList<ModVO>();
	ActVO act; // 文章信息

	// 发布文章回调
	private BackAdapter publishCallback = new PublishPreviewSubmitHandler(this,ctx);
	// 保存文章内容回调
	private BackAdapter saveCallback = new PublishPreviewHtmlHandler(this,ctx);;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_publish_preview);

		// 参数
		String actId = "2c908b9e5fc4081d015fc41536490000";
		// The id above is used when the launching Intent carries no actId extra.
		Bundle values = getIntent().getExtras();
		if (null != values) {
			if (values.containsKey("actId")) {
				actId = values.getString("actId");
			}
		}

		// 标题栏
		new HeadHelp(ctx, "预览", "发布", new PublishPreviewHeadListener(this));

		// 预览区
		webView = (WebView) findViewById(R.id.webview);
		Wb.setWebViewSetting(ctx, webView, new MyJsFace());

		// 风格区域
		imgArea = (LinearLayout) findViewById(R.id.imgs);
		// Both rows stay empty until the loaded data is drawn into them.
		imgArea.removeAllViews();

		// 标签区
		typeArea = (LinearLayout) findViewById(R.id.types);
		typeArea.removeAllViews();

		// 加载文章信息
		loadAct(actId);
	}

	/**
	 * 发布
	 * */
	final void publish() {
		// modeType 0 goes to the article endpoint and 1 to the activity endpoint; any other value
		// sends no request.
		if (act.modeType == 0) {// 新闻
			ArticleApi.releaseArticle(act.id, publishCallback);
		} else if (1 == act.modeType) {// 活动
			ArticleApi.releaseAct(act.id, publishCallback);
		}
	}

	// ====================================================================
	// 文章编辑 -- 文章编辑

	/**
	 * 加载指定文章
	 * */
	private void loadAct(String actId) {
		ArticleApi.getActByIdAndModel(actId, new PublishPreviewActHandler(this,
				ctx));
	}

	/**
	 * 保存文章
	 * */
	void saveValue(String html) {
		if (act.modeType == 0) {// 新闻
			ArticleApi.previewArticle(act.id, html, saveCallback);
		} else if (1 == act.modeType) {// 活动
			ArticleApi.previewAct(act.id, html, saveCallback);
		}
	}

	// ====================================================================
	// 风格位置 -- 标签的选择

	/**
	 * 加载分类
	 * */
	final void loadTypes(String ModeId) {
		ArticleApi.getAllClassStyles(new PublishPreviewModTypeHandler(this,
				ctx, ModeId));
	}

	/**
	 * 选避类型
	 * */
	final void showTypes() {
		// Padding in pixels: 10dp on the sides and 8dp on top and bottom, converted for the screen
		// density.
		final int pad = ChartUtil.dip2px(ctx, 10);
		final int padTop = ChartUtil.dip2px(ctx, 8);
		View.OnClickListener itemClick = new PublishPreviewModTypeClickListener(this);
		typeArea.removeAllViews();
		for (int i = 0; i < typeList.size(); i++) {
			ModTypeVO one = typeList.get(i);
			TextView txt = new TextView(ctx);
			txt.setText(one.classStyleName);
			txt.setPadding(pad, padTop, pad, padTop);
			txt.setTextColor(Color.parseColor("#FFFFFF"));
			txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			txt.setOnClickListener(itemClick);
			// The tag carries the list position, so the one shared click listener can tell which
			// tab was tapped.
			txt.setTag(i);
			typeArea.addView(txt);
		}
	}

	/**
	 * 选择标签
	 * */
	void selectType(int index) {

		// Only the previous tab is reset to white, so at most one tab is yellow at a time. index
		// must be a valid child of typeArea, or getChildAt returns null.
		if (-1 != selectedTypeIndex) {// 取消掉以前的选择
			TextView txt = (TextView) typeArea.getChildAt(selectedTypeIndex);
			txt.setTextColor(Color.parseColor("#FFFFFF"));
		}
		selectedTypeIndex = index;

		TextView txt = (TextView) typeArea.getChildAt(selectedTypeIndex);
		txt.setTextColor(Color.parseColor("#FFCC33"));
	}

	// ====================================================================
	// 风格位置 -- 风格位置的选择

	/**
	 * 加载风格
	 * */
	final void loadMods(String typeId) {
		// The style list depends on both the chosen category and the article's modeType, so act
		// must already be loaded.
		ArticleApi.getStyleByClassStyleId(typeId, act.modeType,
				new PublishPreviewModHandler(this, ctx));
	}

	/**
	 * 选避分类区域
	 * */
	@SuppressLint("InflateParams")
	final void showMods() {
		// 显示行
		View.OnClickListener itemClick = new PublishPreviewModClickListener(this);
		imgArea.removeAllViews();
		for (int i = 0; i < modList.size(); i++) {
			final ModVO one = modList.get(i);
			View view = flater.inflate(
					R.layout.act_publish_preview_img, null);
			// 清除外边框
			LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
			ll.setPadding(0, 0, 0, 0);

			// 图片
			ImageView img = (ImageView) view.findViewById(R.id.img);
			// When a style has no picture path, no image is loaded into its tile.
			if (C.isNotEmpty(one.stylePicPath)) {
				ImageHelp.loadNetImg(img, Const.SERVER_SRC + one.stylePicPath);
			}

			// Same tag scheme as the tabs: the position in modList.
			view.setTag(i);
			view.setOnClickListener(itemClick);
			imgArea.addView(view);
		}
	}

	/**
	 * 选择风格
	 * */
	void selectMod(int index) {

		// Selection is shown only as 2dp padding on the inner ll, and setting the padding back to
		// 0 clears it.
		if (-1 != selectedModIndex) {// 取消掉以前的选择
			View v = imgArea.getChildAt(selectedModIndex);
			LinearLayout ll = (LinearLayout) v.findViewById(R.id.ll);
			ll.setPadding(0, 0, 0, 0);
		}

		selectedModIndex = index;
		// Storing the id lets restoreSelectedMod find this style again in a later modList that
		// still contains it.
		selectedModId = modList.get(selectedModIndex).id;

		int adSize = ChartUtil.dip2px(ctx, 2);

		View v = imgArea.getChildAt(selectedModIndex);
		LinearLayout ll = (LinearLayout) v.findViewById(R.id.ll);
		ll.setPadding(adSize, adSize, adSize, adSize);
	}

	/**
	 * 恢复之前选择的风格
	 * */
	final void restoreSelectedMod() {
		// The loop does not break, so when ids repeat the last match wins. Example: ids [a, b, c]
		// with selectedModId b gives index 1, and tile 1 gets the padding. When selectedModId is
		// null, equals is false for every entry and nothing is highlighted.
		int index = -1;
		for (int i = 0; i < modList.size(); i++) {
			if (modList.get(i).id.equals(selectedModId)) {
				index = i;
			}
		}
		if (-1 != index) {
			selectedModIndex = index;

			int adSize = ChartUtil.dip2px(ctx, 2);

			View v = imgArea.getChildAt(selectedModIndex);
			LinearLayout ll = (LinearLayout) v.findViewById(R.id.ll);
			ll.setPadding(adSize, adSize, adSize, adSize);
		}
	}

}
