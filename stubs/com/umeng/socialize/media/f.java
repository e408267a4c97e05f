// Stand-in for the Umeng share SDK's image object (com.umeng.socialize.media.f), as media/r uses
// it: an image file or the image bytes.
package com.umeng.socialize.media;

import java.io.File;

public class f extends a_2 {
    private final File file;
    private final byte[] data;

    public f(File file) {
        super(null);
        this.file = file;
        this.data = null;
    }

    public f(byte[] data) {
        super(null);
        this.file = null;
        this.data = data;
    }

    public File k() {
        return file;
    }

    public byte[] m() {
        return data;
    }
}
