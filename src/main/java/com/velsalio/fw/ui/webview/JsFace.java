package com.velsalio.fw.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.velsalio.fw.ui.activity.comm.WebViewActivity;

/**
 * 网页调用的 js 对象, 网页中以 {@link #NAME} 访问. Wb hands it the page's activity and WebView.
 */
public class JsFace {
	/** 网页中 js 对象的名称 */
	public static final String NAME = "jsFace";

	protected Activity ctx;
	protected WebView webview;

	void init(Activity ctx, WebView webview) {
		this.ctx = ctx;
		this.webview = webview;
	}

	/**
	 * 打开新网页; the current page reloads when it closes (WebViewActivity.REQ_REFRESH).
	 */
	@JavascriptInterface
	public void open(final String url, final String title) {
		ctx.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(ctx, WebViewActivity.class);
				intent.putExtra("url", url);
				intent.putExtra("title", title);
				ctx.startActivityForResult(intent, WebViewActivity.REQ_REFRESH);
			}
		});
	}
}
