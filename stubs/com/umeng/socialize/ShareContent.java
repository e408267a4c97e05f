// Stand-in for the Umeng share SDK's share content (com.umeng.socialize.ShareContent): what
// media/c hands to media/r, a text, a title, a file and one media object.
package com.umeng.socialize;

import java.io.File;

import com.umeng.socialize.media.a_2;

public class ShareContent {
    public String text;
    public String title;
    public File file;
    public a_2 media;
}
