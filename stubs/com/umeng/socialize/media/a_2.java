// Stand-in for the Umeng share SDK's media object base (com.umeng.socialize.media.a_2), as
// media/r uses it: a url with a title, a description and a thumbnail.
package com.umeng.socialize.media;

public class a_2 {
    private final String url;
    public String title;
    public String description;
    public byte[] thumb;

    protected a_2(String url) {
        this.url = url;
    }

    public String c() {
        return url;
    }
}
