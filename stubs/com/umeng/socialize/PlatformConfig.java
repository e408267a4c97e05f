// Stand-in for the Umeng share SDK's platform keys (com.umeng.socialize.PlatformConfig): no share service uses them here.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
