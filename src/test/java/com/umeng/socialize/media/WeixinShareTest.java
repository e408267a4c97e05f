/*
 * Tests WeChat share messages and the token check in this package. build fills ShareContent with
 * fixed text and title, plus an optional media object and file, and the first test checks the
 * WeChat object each kind becomes. tokenCheck passes a token and an empty token and waits for both
 * listener calls. The last test checks that the WeChat callback screen finishes.
 */
package com.umeng.socialize.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.*;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMAuthListener;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeixinShareTest {

	/**
	 * Any media gets a title, a description and a one-byte thumb, so the web case can find them on
	 * the message.
	 */
	private static WXMediaMessage build(a_2 media, File file) {
		ShareContent content = new ShareContent();
		content.text = "文字";
		content.title = "标题";
		content.media = media;
		content.file = file;
		if (media != null) {
			media.title = "t";
			media.description = "d";
			media.thumb = new byte[] { 1 };
		}
		return new r(content).n();
	}

	/** Each kind of share content becomes the WeChat object of its kind. */
	@Test
	public void messagePerKind() throws Exception {
		File file = File.createTempFile("share", ".png");
		Files.write(file.toPath(), new byte[] { 7, 8 });

		// With neither media nor file, the text goes as a text object; with a file alone, the
		// file's bytes go as file data.
		assertEquals("文字", ((WXTextObject) build(null, null).mediaObject).text);
		assertArrayEquals(new byte[] { 7, 8 }, ((WXFileObject) build(null, file).mediaObject).fileData);
		// Image media made from bytes keeps the bytes, and image media made from a file keeps its
		// path; the emoji case keeps the path too.
		assertArrayEquals(new byte[] { 5 }, ((WXImageObject) build(new f(new byte[] { 5 }), null).mediaObject).imageData);
		assertEquals(file.toString(), ((WXImageObject) build(new f(file), null).mediaObject).imagePath);
		assertEquals(file.toString(), ((WXEmojiObject) build(new e(file), null).mediaObject).emojiPath);
		WXMediaMessage web = build(new i("http://w"), null);
		// For a web page, the title and description set in build appear on the message itself.
		assertEquals("http://w t d", ((WXWebpageObject) web.mediaObject).webpageUrl + " " + web.title + " " + web.description);
		assertEquals("http://v", ((WXVideoObject) build(new h("http://v", ""), null).mediaObject).videoUrl);
		assertEquals("gh_1", ((WXMiniProgramObject) build(new g("http://m", "gh_1", "/p"), null).mediaObject).userName);
		// For music, the assertion expects targetUrl as musicUrl and the first argument as
		// musicDataUrl. It expects a null musicLowBandDataUrl for the empty second argument and
		// the third argument as musicLowBandUrl.
		q song = new q("http://data", "", "http://low");
		song.targetUrl = "http://page";
		WXMusicObject music = (WXMusicObject) build(song, null).mediaObject;
		assertEquals("http://page http://data null http://low",
				music.musicUrl + " " + music.musicDataUrl + " " + music.musicLowBandDataUrl + " " + music.musicLowBandUrl);
	}

	/** The token check tells the listener on the main thread: complete for a token, error without one. */
	@Test
	public void tokenCheck() {
		// told[0] records the complete call and told[1] the error call, each as the platform
		// followed by its detail. An array lets the anonymous listener write them.
		String[] told = new String[2];
		UMAuthListener listener = new UMAuthListener() {
			public void onComplete(com.umeng.socialize.b.f platform, int action, Map<String, String> data) { told[0] = platform + data.get("result"); }
			public void onError(com.umeng.socialize.b.f platform, int action, Throwable t) { told[1] = platform + t.getMessage(); }
		};
		s.a("TOKEN", "OPENID", listener);
		s.a("", "OPENID", listener);
		Host.until(() -> told[0] != null && told[1] != null);
		// The platform prints as WEIXIN. The token gets an ok reply, and the empty token gets an
		// invalid credential error.
		assertEquals("WEIXIN{\"errcode\":0,\"errmsg\":\"ok\"}", told[0]);
		assertEquals("WEIXIN{\"errcode\":40001,\"errmsg\":\"invalid credential\"}", told[1]);
		// A reply that is no JSON (the server's error page) is an error too.
		told[1] = null;
		// This path does not exist, so the reply is a 404 page rather than JSON.
		new t("https://api.weixin.qq.com/sns/gone", listener).run();
		Host.until(() -> told[1] != null);
		assertTrue(told[1], told[1].startsWith("WEIXIN") && told[1].contains("404"));
	}

	/** WeChat's reply opens the app's callback screen, which closes. */
	@Test
	public void callbackScreenCloses() {
		// The errcode extra makes the intent look like a WeChat reply.
		Intent reply = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtra("wxapi_stub_resp_errcode", 0);
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get().isFinishing());
	}
}
