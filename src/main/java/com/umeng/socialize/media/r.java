package com.umeng.socialize.media;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.socialize.ShareContent;

public class r extends c {
    public r(ShareContent shareContent) {
        super(shareContent);
    }

    public WXMediaMessage n() {
        if (g() == 2 || g() == 3) {
            return imageMessage();
        }
        if (g() == 4) {
            return musicMessage();
        }
        if (g() == 16) {
            return webpageMessage();
        }
        if (g() == 8) {
            return videoMessage();
        }
        if (g() == 64) {
            return emojiMessage();
        }
        if (g() == 32) {
            return fileMessage();
        }
        if (g() == 128) {
            return miniProgramMessage();
        }
        return textMessage();
    }

    private WXMediaMessage emojiMessage() {
        e shareEmoji = c();
        String aURI = shareEmoji.k().toString();
        WXEmojiObject wXEmojiObject = new WXEmojiObject();
        wXEmojiObject.emojiPath = aURI;
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXEmojiObject;
        wXMediaMessage.thumbData = c((a_2) shareEmoji);
        return wXMediaMessage;
    }

    private WXMediaMessage musicMessage() {
        q shareMusic = l();
        WXMusicObject wXMusicObject = new WXMusicObject();
        wXMusicObject.musicUrl = b(shareMusic);
        wXMusicObject.musicDataUrl = shareMusic.c();
        if (!TextUtils.isEmpty(shareMusic.o())) {
            wXMusicObject.musicLowBandDataUrl = shareMusic.o();
        }
        if (!TextUtils.isEmpty(shareMusic.l())) {
            wXMusicObject.musicLowBandUrl = shareMusic.l();
        }
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXMusicObject;
        wXMediaMessage.title = a((a_2) shareMusic);
        wXMediaMessage.description = b((a_2) shareMusic);
        wXMediaMessage.mediaObject = wXMusicObject;
        wXMediaMessage.thumbData = c(shareMusic);
        return wXMediaMessage;
    }

    private WXMediaMessage fileMessage() {
        WXFileObject wXFileObject = new WXFileObject();
        wXFileObject.fileData = com.umeng.socialize.utils.e.a(b());
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXFileObject;
        wXMediaMessage.description = j();
        wXMediaMessage.title = a();
        return wXMediaMessage;
    }

    private WXMediaMessage miniProgramMessage() {
        g shareMiniProgram = i();
        WXMiniProgramObject wXMiniProgramObject = new WXMiniProgramObject();
        wXMiniProgramObject.webpageUrl = shareMiniProgram.c();
        wXMiniProgramObject.userName = shareMiniProgram.j();
        wXMiniProgramObject.path = shareMiniProgram.k();
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.title = a(shareMiniProgram);
        wXMediaMessage.description = b(shareMiniProgram);
        wXMediaMessage.thumbData = d(shareMiniProgram);
        wXMediaMessage.mediaObject = wXMiniProgramObject;
        return wXMediaMessage;
    }

    private WXMediaMessage textMessage() {
        WXTextObject wXTextObject = new WXTextObject();
        wXTextObject.text = c(j());
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXTextObject;
        wXMediaMessage.description = c(j());
        return wXMediaMessage;
    }

    private WXMediaMessage imageMessage() {
        f shareImage = k();
        WXImageObject wXImageObject = new WXImageObject();
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXImageObject.imageData = shareImage.m();
        if (f(shareImage)) {
            wXImageObject.imagePath = shareImage.k().toString();
            wXImageObject.imageData = null;
        } else {
            wXImageObject.imageData = d(shareImage);
        }
        wXMediaMessage.thumbData = b(shareImage);
        wXMediaMessage.mediaObject = wXImageObject;
        return wXMediaMessage;
    }

    private WXMediaMessage videoMessage() {
        h shareVideo = m();
        WXVideoObject wXVideoObject = new WXVideoObject();
        wXVideoObject.videoUrl = shareVideo.c();
        if (!TextUtils.isEmpty(shareVideo.k())) {
            wXVideoObject.videoLowBandUrl = shareVideo.k();
        }
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXVideoObject;
        wXMediaMessage.title = a((a_2) shareVideo);
        wXMediaMessage.description = b(shareVideo);
        wXMediaMessage.thumbData = c(shareVideo);
        return wXMediaMessage;
    }

    private WXMediaMessage webpageMessage() {
        i shareWebpage = h();
        WXWebpageObject wXWebpageObject = new WXWebpageObject();
        wXWebpageObject.webpageUrl = shareWebpage.c();
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.title = a(shareWebpage);
        wXMediaMessage.description = b(shareWebpage);
        wXMediaMessage.mediaObject = wXWebpageObject;
        wXMediaMessage.thumbData = c(shareWebpage);
        return wXMediaMessage;
    }
}
