/*
 * Runnable that fetches the given URL through weixin.a.a_2.a, parses the reply as JSON and hands
 * the outcome to the listener by way of c.a_2.a.
 */
package com.umeng.socialize.media;

import com.umeng.socialize.UMAuthListener;

import org.json.JSONException;
import org.json.JSONObject;

final class t implements Runnable {
    final UMAuthListener listener;
    final String url;

    t(String str, UMAuthListener uMAuthListener) {
        this.url = str;
        this.listener = uMAuthListener;
    }

    @Override
    public void run() {
        // A reply that is not valid JSON goes to the listener's onError.
        String response = com.umeng.socialize.weixin.a.a_2.a(this.url);
        try {
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject != null) {
                // u then chooses between onComplete and onError from the reply's errcode.
                com.umeng.socialize.c.a_2.a(new u(this, jSONObject));
            }
        } catch (JSONException e) {
            com.umeng.socialize.c.a_2.a(() -> this.listener.onError(com.umeng.socialize.b.f.WEIXIN, 2, e));
        }
    }
}
