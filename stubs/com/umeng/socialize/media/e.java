// Stand-in for the Umeng share SDK's emoji object (com.umeng.socialize.media.e), as media/r uses it.
package com.umeng.socialize.media;

import java.io.File;

public class e extends a_2 {
    private final File file;

    public e(File file) {
        super(null);
        this.file = file;
    }

    public File k() {
        return file;
    }
}
