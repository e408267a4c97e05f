// Stand-in for the Umeng share SDK's main-thread helper (com.umeng.socialize.c.a_2), as media/t uses it.
package com.umeng.socialize.c;

import android.os.Handler;
import android.os.Looper;

public class a_2 {

    /** Runs r on the main thread. */
    public static void a(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
