package com.umeng.socialize.media;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class u implements Runnable {
    final JSONObject a;
    final t b;

    u(t request, JSONObject jSONObject) {
        this.b = request;
        this.a = jSONObject;
    }

    @Override
    public void run() {
        Map<String, String> hashMap = new HashMap<>();
        // Only errcode 0 counts as success; a missing errcode defaults to -1 and goes to onError.
        if (this.a.optInt("errcode", -1) == 0) {
            hashMap.put("result", this.a.toString());
            // The whole reply is passed on under the key result.
            this.b.b.onComplete(com.umeng.socialize.b.f.WEIXIN, 2, hashMap);
            return;
        }
        this.b.b.onError(com.umeng.socialize.b.f.WEIXIN, 2, new Throwable(this.a.toString()));
    }
}
