/*
 * Runnable that reports a parsed WeChat auth reply to the listener held by its t request: errcode
 * 0 yields onComplete with the raw JSON under "result", and any other value yields onError.
 */
package com.umeng.socialize.media;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class u implements Runnable {
    final JSONObject reply;
    final t request;

    u(t request, JSONObject jSONObject) {
        this.request = request;
        this.reply = jSONObject;
    }

    @Override
    public void run() {
        Map<String, String> hashMap = new HashMap<>();
        // A reply without errcode reads as -1, so {"errmsg":"x"} goes to onError while
        // {"errcode":0} completes.
        if (this.reply.optInt("errcode", -1) == 0) {
            hashMap.put("result", this.reply.toString());
            this.request.listener.onComplete(com.umeng.socialize.b.f.WEIXIN, 2, hashMap);
            return;
        }
        this.request.listener.onError(com.umeng.socialize.b.f.WEIXIN, 2, new Throwable(this.reply.toString()));
    }
}
