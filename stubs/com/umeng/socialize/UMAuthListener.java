// Stand-in for the Umeng share SDK's auth callback (com.umeng.socialize.UMAuthListener), as media/u calls it.
package com.umeng.socialize;

import java.util.Map;

import com.umeng.socialize.b.f;

public interface UMAuthListener {
    void onComplete(f platform, int action, Map<String, String> data);

    void onError(f platform, int action, Throwable t);
}
