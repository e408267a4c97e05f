/*
 * Shows a web page given by optional "url" and "title" extras. The URL gets a _currentTime query
 * parameter, and Wb sets up the WebView with a JsFace made from the jf class. The first load waits
 * for window focus, and a result for REQ_REFRESH reloads the page. Subclasses can override
 * getLayoutId and init.
 */
package com.velsalio.fw.ui.activity.comm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.velsalio.R;
import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.log.L;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.webview.JsFace;
import com.velsalio.fw.ui.webview.Wb;

/**
 * 加载一个网页
 */
@SuppressLint({ "HandlerLeak", "JavascriptInterface" })
public class WebViewActivity extends BaseActivity
{

	/**请求-将要重新刷新页面*/
	public final static int REQ_REFRESH=999;

	/**经过设置后，这里将用子类重写 */
	public static Class<? extends JsFace> jf=JsFace.class;


	public String url = "http://www.baidu.com";
	protected String title = "标题";
	protected WebView webview;

	private boolean firstFlag=true;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());

		Bundle b = getIntent().getExtras();
		if (b != null) {
			if (b.containsKey("url")) {
				url = b.getString("url");
			}
			if (b.containsKey("title")) {
				title = b.getString("title");
			}

			L.w(TAG, "网页--->" + title + "--->" + url);
		}

		// A URL without "?" gets "?_currentTime=..." and one with a query gets
		// "&_currentTime=...", so each launch requests a distinct URL.
		if(-1==url.indexOf("?")){
			this.url=this.url+"?_currentTime="+System.currentTimeMillis();
		}else{
			this.url=this.url+"&_currentTime="+System.currentTimeMillis();
		}

		webview = (WebView) this.findViewById(R.id.webview);

		// 创建js接口并设置webview
		try {
			// jf needs an accessible no-argument constructor; if creation or setup throws, the
			// trace is printed and the page still loads without that setup.
			JsFace jsFace = jf.newInstance();
			Wb.setWebViewSetting(ctx,webview, jsFace);
		} catch(Exception e){
			e.printStackTrace();
		}

		init();

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// firstFlag limits this to the first focus gain, so later focus changes do not reload.
		if(firstFlag){
			firstFlag=false;
			webview.loadUrl(url);
		}
	}


	public void init() {
		new HeadHelp(ctx, title);
	}

	/**获取布局id*/
	public int getLayoutId(){
		return R.layout.act_webview;
	}


	/**
	 * 重写  返回值回调方法_在这里重新加载重载
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if(requestCode==REQ_REFRESH){
			// Reloads the same URL, including the timestamp added in onCreate.
			webview.loadUrl(url);
		}

	}
}
