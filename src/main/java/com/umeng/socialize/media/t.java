package com.umeng.socialize.media;

import com.umeng.socialize.UMAuthListener;

import org.json.JSONException;
import org.json.JSONObject;

final class t implements Runnable {
    final UMAuthListener b;
    final String a;

    t(String str, UMAuthListener uMAuthListener) {
        this.a = str;
        this.b = uMAuthListener;
    }

    @Override
    public void run() {
        // A reply that is not valid JSON goes to the listener's onError.
        String response = com.umeng.socialize.weixin.a.a_2.a(this.a);
        try {
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject != null) {
                // Hands the parsed reply on to u.
                com.umeng.socialize.c.a_2.a(new u(this, jSONObject));
            }
        } catch (JSONException e) {
            com.umeng.socialize.c.a_2.a(() -> this.b.onError(com.umeng.socialize.b.f.WEIXIN, 2, e));
        }
    }
}
