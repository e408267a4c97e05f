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
        // A reply that is not valid JSON is dropped, and the listener hears nothing.
        String response = com.umeng.socialize.weixin.a.a_2.a(this.a);
        try {
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject != null) {
                // Hands the parsed reply on to u.
                com.umeng.socialize.c.a_2.a(new u(this, jSONObject));
            }
        } catch (JSONException e) {
        }
    }
}
