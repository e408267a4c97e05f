// Stand-in for the Umeng share SDK's web page object (com.umeng.socialize.media.i), as media/r uses it.
package com.umeng.socialize.media;

public class i extends a_2 {

    public i(String url) {
        super(url);
    }
}
