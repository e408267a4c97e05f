// Stand-in for the Umeng share SDK's file helper (com.umeng.socialize.utils.e), as media/r uses it.
package com.umeng.socialize.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class e {

    /** The bytes of file, or null when it cannot be read. */
    public static byte[] a(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException ex) {
            return null;
        }
    }
}
