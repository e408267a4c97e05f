package com.gallarix.bbh.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 回调页面
 */
public class WXEntryActivity extends WXCallbackActivity {
	
}
