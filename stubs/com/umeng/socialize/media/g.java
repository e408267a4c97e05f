// Stand-in for the Umeng share SDK's mini program object (com.umeng.socialize.media.g), as media/r uses it.
package com.umeng.socialize.media;

public class g extends a_2 {
    private final String userName;
    private final String path;

    public g(String url, String userName, String path) {
        super(url);
        this.userName = userName;
        this.path = path;
    }

    public String j() {
        return userName;
    }

    public String k() {
        return path;
    }
}
