// Stand-in for the Umeng share SDK's video object (com.umeng.socialize.media.h), as media/r uses it.
package com.umeng.socialize.media;

public class h extends a_2 {
    private final String lowBandUrl;

    public h(String url, String lowBandUrl) {
        super(url);
        this.lowBandUrl = lowBandUrl;
    }

    public String k() {
        return lowBandUrl;
    }
}
