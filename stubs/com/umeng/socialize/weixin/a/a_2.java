// Stand-in for the Umeng share SDK's HTTP helper (com.umeng.socialize.weixin.a.a_2), as media/t uses it,
// and for the WeChat server it asks: no request leaves the host. The token check (sns/auth) answers
// errcode 0 when both access_token and openid are given, else errcode 40001; any other path gets
// the server's plain not-found page.
package com.umeng.socialize.weixin.a;

import android.net.Uri;
import android.text.TextUtils;

public class a_2 {

    /** The body the server would answer for url. */
    public static String a(String url) {
        Uri uri = Uri.parse(url);
        if (!uri.getPath().endsWith("/sns/auth")) {
            return "404 Not Found";
        }
        boolean ok = !TextUtils.isEmpty(uri.getQueryParameter("access_token"))
                && !TextUtils.isEmpty(uri.getQueryParameter("openid"));
        return ok ? "{\"errcode\":0,\"errmsg\":\"ok\"}" : "{\"errcode\":40001,\"errmsg\":\"invalid credential\"}";
    }
}
