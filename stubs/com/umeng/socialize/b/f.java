// Stand-in for the Umeng share SDK's platform enum (com.umeng.socialize.b.f), as media/u uses it.
package com.umeng.socialize.b;

public enum f {
    WEIXIN
}
