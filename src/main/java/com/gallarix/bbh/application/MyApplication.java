/*
 * Application subclass that, when the process starts, applies the manifest theme, initialises
 * JPush with SDK debug logging turned off, then initialises the Umeng share API and registers its
 * WeChat app id and secret.
 */
package com.gallarix.bbh.application;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.velsalio.fw.log.L;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

/**
 * 极光推送应用入口
 */
public class MyApplication extends Application {
	private static final String TAG = "JpushApplication";

    @Override
    public void onCreate() {
    	L.i(TAG, "[JpushApplication]--------------> onCreate");
        super.onCreate();
        
        // 应用清单中配置的主题
        setTheme(getApplicationInfo().theme);
        
        JPushInterface.setDebugMode(false); 	// 关闭日志
        JPushInterface.init(this);     			// 初始化 JPush
        
        UMShareAPI.get(this);		// 初始化友盟分享
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }
    
}
