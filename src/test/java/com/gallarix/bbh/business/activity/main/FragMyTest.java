/*
 * Tests the my tab of MainActivity. The follow, fan and collection counts it shows must match what
 * was set up on the server, and each entry must start the right screen with the right extras. The
 * background picture can also be picked or reset. pickPicture answers the picture dialog, the
 * gallery and the crop in turn, writing real JPEG files where each step expects one. user reads
 * the current user back from the server to check what was saved.
 */
package com.gallarix.bbh.business.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.activity.welcome.SettingActivity;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.api.FollowApi;
import com.gallarix.bbh.business.api.UserApi;
import com.gallarix.resources.R;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FragMyTest {

    /** Picks entry "选图" of the picture dialog that is showing, then answers the gallery and the crop as they would. */
    static void pickPicture(Activity host) throws Exception {
        // Item 1 is the pick-from-gallery entry. The gallery and then the crop are started for a
        // result, so each is answered in that order.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        jpeg(picture);
        Intent gallery = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(host).getNextStartedActivityForResult().intent;
        // The crop writes to the Uri it was given in EXTRA_OUTPUT, so a picture is put there
        // before its result arrives.
        jpeg(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(host).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    private static void jpeg(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 30 bitmap at quality 90 is enough for a readable JPEG.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    static JSONObject user() throws Exception {
        return Host.call(b -> UserApi.getUser(b)).getJSONObject("data");
    }

    /** The summary and counts as the server holds them, each entry's screen, and both ways of changing the background. */
    @Test
    public void myPageShowsSummaryOpensEntriesAndChangesBackground() throws Exception {
        JSONObject me = Host.login("13900001001");
        JSONObject other = Host.login("13900001002");
        String article = Host.article("收藏的文章", null);
        String myId = me.getString("id"), otherId = other.getString("id");
        Host.call(b -> FollowApi.addFollow(myId, b));
        Host.login("13900001001");
        Host.call(b -> FollowApi.addFollow(otherId, b));
        Host.call(b -> ActivityApi.saveCollection(article, b));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LinearLayout) main.findViewById(R.id.bottom_area)).getChildAt(2).performClick();
        // The third bottom tab opened the my page. Its views exist only once the fragment is
        // shown, hence the null check.
        Host.until(() -> main.findViewById(R.id.gz) != null
                && "关注  1".equals(((TextView) main.findViewById(R.id.gz)).getText().toString()));
        assertEquals("粉丝  1", ((TextView) main.findViewById(R.id.fs)).getText().toString());
        assertEquals("收藏  1", ((TextView) main.findViewById(R.id.sc)).getText().toString());
        Host.until(() -> me.optString("callName").equals(((TextView) main.findViewById(R.id.name)).getText().toString()));

        int[] ids = { R.id.fb, R.id.cg, R.id.cy, R.id.sc, R.id.gz, R.id.fs, R.id.name, R.id.sz };
        Class<?>[] screens = { SrcListActivity.class, SrcListActivity.class, SrcListActivity.class, SrcListActivity.class,
                GzFensActivity.class, GzFensActivity.class, PersonActivity.class, SettingActivity.class };
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The first four entries open SrcListActivity with type 1 to 4 in order.
            if (i < 4) {
                assertEquals(i + 1, next.getIntExtra("type", 0));
            } else if (i < 6) {
                // The default is the opposite of the expected flag, so a missing gzFlag extra
                // fails. The flag is true for follows and false for fans.
                assertEquals(i == 4, next.getBooleanExtra("gzFlag", i != 4));
            }
        }
        main.findViewById(R.id.tj).performClick();
        assertEquals("开发中...", ShadowToast.getTextOfLatestToast());

        FragMy my = (FragMy) main.getSupportFragmentManager().findFragmentById(R.id.content);
        main.findViewById(R.id.person_area).performClick();
        pickPicture(main);
        // A picked picture shows as a bitmap and is saved on the server under /upload/.
        Host.until(() -> my.bgImage.getDrawable() instanceof BitmapDrawable);
        assertTrue(user().getString("backPath").startsWith("/upload/"));

        main.findViewById(R.id.person_area).performClick();
        // Item 2 resets the background to the bundled mine_bg and stores the value checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Host.until(() -> !(my.bgImage.getDrawable() instanceof BitmapDrawable));
        assertEquals(R.drawable.mine_bg, shadowOf(my.bgImage.getDrawable()).getCreatedFromResId());
        assertEquals("defaut", user().getString("backPath"));
    }
}
