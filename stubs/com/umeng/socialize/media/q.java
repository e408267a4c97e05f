// Stand-in for the Umeng share SDK's music object (com.umeng.socialize.media.q), as media/r uses
// it: the music url (c()) with its low-band data url and low-band url.
package com.umeng.socialize.media;

public class q extends a_2 {
    private final String lowBandDataUrl;
    private final String lowBandUrl;
    /** The music's web page (what c.b(q) gives). */
    public String targetUrl;

    public q(String url, String lowBandDataUrl, String lowBandUrl) {
        super(url);
        this.lowBandDataUrl = lowBandDataUrl;
        this.lowBandUrl = lowBandUrl;
    }

    public String o() {
        return lowBandDataUrl;
    }

    public String l() {
        return lowBandUrl;
    }
}
