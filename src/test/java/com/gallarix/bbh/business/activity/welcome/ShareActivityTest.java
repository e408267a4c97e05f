/*
 * Checks sharing. The invite screen's QR code, read back by UtilTest, must hold the invite link
 * built from the logged-in user's recommend number. That holds both on screen and in the saved
 * PNG, and tapping the code sends that PNG through a chooser. The second test checks the share
 * head of a web page screen, whose right button sends the subject, the page link and an image.
 */
package com.gallarix.bbh.business.activity.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.activity.test.TestActivity;
import com.gallarix.resources.R;
import com.velsalio.fw.Const;
import com.velsalio.fw.util.UtilTest;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /** The invite QR, logo and all, is shown and saved and reads back to the link; a tap shares the saved image; TestActivity shows its QR. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inviteQrIsSavedAndShared() throws Exception {
        // Native graphics mode gives the bitmaps real pixels, so the QR code can be decoded. The
        // link ends with the recommend number from the login reply.
        String link = Const.SERVER_API + "wap/signinpage?recommendNo=" + Host.login("13900000051").getString("recommendNo");
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        ImageView ewm = activity.findViewById(R.id.ewm);
        assertEquals(link, UtilTest.read(((BitmapDrawable) ewm.getDrawable()).getBitmap()));
        // The screen also writes the QR code to ewm.png in the app image directory, and the share
        // below must point at this same file.
        String saved = Const.getAppImgDir() + "ewm.png";
        assertEquals(link, UtilTest.read(BitmapFactory.decodeFile(saved)));

        ewm.performClick();
        // The tap starts a chooser whose EXTRA_INTENT holds the ACTION_SEND, with the file URI as
        // its stream.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(new File(saved)), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // TestActivity's image is checked the same way, against a fixed URL.
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertEquals("http://www.baidu.com", UtilTest.read(((BitmapDrawable) ((ImageView) test.findViewById(R.id.img)).getDrawable()).getBitmap()));
    }

    /** Share2Activity's page with the share head: its right button shares the page's link. */
    @Test
    public void shareHeadSharesThePage() {
        String url = Const.SERVER + "/bbh.wap/FAQ/about";
        Share2Activity activity = Robolectric.buildActivity(Share2Activity.class,
                new Intent().putExtra("url", url).putExtra("title", "关于")).setup().get();
        // The share head is turned on by this call, not by the extras.
        activity.showShareHead();
        activity.findViewById(R.id.head_right).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("活动帮，发现身边的活动", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text appends a time parameter to the page URL, so only the prefix is fixed.
        assertTrue(text, text.startsWith("一起来活动帮发布和参加活动吧 " + url + "?_currentTime="));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
