// Stand-in for the Umeng share SDK's entry point (com.umeng.socialize.UMShareAPI): no share service here.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }
}
