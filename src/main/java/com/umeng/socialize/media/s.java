/*
 * Checks a WeChat access token and openid on a new thread, reporting to the listener through t.
 */
package com.umeng.socialize.media;

import com.umeng.socialize.UMAuthListener;

public class s {
    public static void a(String str, String str2, UMAuthListener uMAuthListener) {
        new Thread(new t("https://api.weixin.qq.com/sns/auth?access_token=" + str + "&openid=" + str2, uMAuthListener)).start();
    }
}
