/*
 * Shows the details of one activity or match in a web view, with a bottom bar of sign-up, like,
 * collect and share buttons that all share one click listener. On creation it reads the "id"
 * extra. If the extra is present, it always starts the detail request, and starts the
 * collection-state request only when the user-info lookup returns non-null. Both requests report
 * to callback objects that receive this activity and its context, which gives them access to its
 * package-visible fields such as webView, bottomArea, actVO and the buttons.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsalio.fw.V;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.webview.MyJsFace;
import com.velsalio.fw.ui.webview.Wb;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.vo.ActVO;

/**
 * 赛事或活动详情
 * 
 */
@SuppressLint({ "HandlerLeak", "InflateParams" })
public class DetailActivity extends BaseActivity {

	// 页面视图
	WebView webView;
	// 底部布局
	LinearLayout bottomArea;
	// 底部按钮
	TextView signUpView, likeView, collectView;
	private TextView shareView;

	// 实体对象
	ActVO actVO;

	/** 按钮点击监听器 */
	private View.OnClickListener clickListener = new DetailClickListener(this);

	/*
	 * 覆写 ********************************************************************************************************
	 */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_detail);

		// 关闭
		findViewById(R.id.close).setOnClickListener(new DetailBackClickListener(this));

		// 页面视图
		webView = (WebView) findViewById(R.id.webview);
		Wb.setWebViewSetting(ctx, webView, new MyJsFace());
		// 底部按钮
		bottomArea = (LinearLayout) findViewById(R.id.bottomArea);
		// The bottom bar starts hidden, and no code in this class shows it again.
		bottomArea.setVisibility(View.GONE);
		signUpView = (TextView) findViewById(R.id.signUp);
		likeView = (TextView) findViewById(R.id.like);
		collectView = (TextView) findViewById(R.id.collect);
		V.setCollectUI(collectView, false);
		shareView = (TextView) findViewById(R.id.share);
		signUpView.setOnClickListener(clickListener);
		likeView.setOnClickListener(clickListener);
		collectView.setOnClickListener(clickListener);
		shareView.setOnClickListener(clickListener);

		// 加载数据
		Bundle b = getIntent().getExtras();
		// Without an "id" extra, no request is sent, so the web view stays empty and the bottom
		// bar stays hidden.
		if (b != null && b.containsKey("id")) {
			String actId = b.getString("id");
			// 加载实体数据
			loadDetail(actId);
			// 加载用户相关数据
			loadUserStatus(actId);
		}
	}

	/*
	 * 方法 ********************************************************************************************************
	 */

	/** 加载活动/赛事详情 */
	private void loadDetail(String actId) {
		DetailLoadCallback callBack = new DetailLoadCallback(this, ctx);
		ActivityApi.getActById(actId, callBack);
	}

	/** 加载用户相关数据 */
	private void loadUserStatus(String actId) {
		// The collection-state request goes out only when the user-info lookup returns non-null.
		// Otherwise the collect button keeps the look set for it in onCreate.
		if (V.getUserInfo(ctx) != null) {
			CollectStateCallback cBack = new CollectStateCallback(this, ctx);
			ActivityApi.judgeCollection(actId, cBack);
		}
	}

}
