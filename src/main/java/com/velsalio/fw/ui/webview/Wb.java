/*
 * Sets up a WebView for the app's pages and exposes the given JsFace to page scripts under
 * JsFace.NAME.
 */
package com.velsalio.fw.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** WebView 设置 */
public class Wb {

	/** 打开 js 与 DOM 存储, 链接在本 WebView 中打开, 并加入 js 对象 */
	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	public static void setWebViewSetting(Activity ctx, WebView webview, JsFace jsFace) {
		WebSettings settings = webview.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setDefaultTextEncodingName("utf-8");
		webview.setWebViewClient(new WebViewClient());
		webview.setWebChromeClient(new WebChromeClient());
		// init runs before the object is exposed, so any page call such as open already finds its
		// activity and WebView set.
		jsFace.init(ctx, webview);
		webview.addJavascriptInterface(jsFace, JsFace.NAME);
	}
}
