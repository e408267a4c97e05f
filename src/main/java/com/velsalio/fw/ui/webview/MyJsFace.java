package com.velsalio.fw.ui.webview;

/**
 * 应用的 js 对象, Const 把它设为 WebViewActivity 使用的 js 对象; the app's own page calls go here.
 */
public class MyJsFace extends JsFace {
}
