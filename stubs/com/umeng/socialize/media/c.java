// Stand-in for the Umeng share SDK's share content reader (com.umeng.socialize.media.c), the base
// of media/r: it reads the parts of a ShareContent and their media objects.
package com.umeng.socialize.media;

import java.io.File;

import com.umeng.socialize.ShareContent;

public class c {
    private final ShareContent content;

    public c(ShareContent content) {
        this.content = content;
    }

    /** Share type: 2 image, 4 music, 8 video, 16 web page, 32 file, 64 emoji, 128 mini program, else 1 text. */
    public int g() {
        a_2 media = content.media;
        if (media instanceof f) return 2;
        if (media instanceof q) return 4;
        if (media instanceof h) return 8;
        if (media instanceof i) return 16;
        if (media instanceof e) return 64;
        if (media instanceof g) return 128;
        if (content.file != null) return 32;
        return 1;
    }

    public String a() {
        return content.title;
    }

    public String j() {
        return content.text;
    }

    public File b() {
        return content.file;
    }

    public e c() {
        return (e) content.media;
    }

    public f k() {
        return (f) content.media;
    }

    public q l() {
        return (q) content.media;
    }

    public h m() {
        return (h) content.media;
    }

    public i h() {
        return (i) content.media;
    }

    public g i() {
        return (g) content.media;
    }

    public String a(a_2 media) {
        return media.title;
    }

    public String b(a_2 media) {
        return media.description;
    }

    /** The web page of a music object. */
    public String b(q music) {
        return music.targetUrl;
    }

    public byte[] b(f image) {
        return image.thumb;
    }

    public byte[] c(a_2 media) {
        return media.thumb;
    }

    public String c(String text) {
        return text;
    }

    /** The image bytes of an image object, else its thumbnail. */
    public byte[] d(a_2 media) {
        return media instanceof f ? ((f) media).m() : media.thumb;
    }

    /** True when the image is shared by its file path. */
    public boolean f(f image) {
        return image.k() != null;
    }
}
