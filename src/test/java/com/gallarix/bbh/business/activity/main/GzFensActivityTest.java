/*
 * Tests the follow and fan lists of GzFensActivity, which are chosen by the gzFlag extra. Users
 * and follows are set up through the APIs, then each list is opened and its row button is pressed.
 * Unfollow goes through a confirm dialog, and each result is checked against the server's count of
 * my follows.
 */
package com.gallarix.bbh.business.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.api.FollowApi;
import com.gallarix.bbh.business.api.UserApi;
import com.gallarix.resources.R;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GzFensActivityTest {

    static GzFensActivity open(boolean follows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GzFensActivity.class).putExtra("gzFlag", follows);
        GzFensActivity screen = Robolectric.buildActivity(GzFensActivity.class, intent).setup().get();
        // Runs main-looper work posted up to 200 ms ahead before waiting for the first rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Host.until(() -> screen.userAdapter.getCount() > 0);
        return screen;
    }

    static int follows() throws Exception {
        // Only the total matters, and one page of 20 is enough to read it.
        return Host.call(b -> FollowApi.getMyFollows(1, 20, b)).getJSONObject("data").getInt("total");
    }

    /** Unfollow from my follow list, then follow back from my fans list. */
    @Test
    public void unfollowThenFollowBack() throws Exception {
        String me = Host.login("13900001401").getString("id");
        JSONObject other = Host.login("13900001402");
        String otherId = other.getString("id");
        Host.call(b -> FollowApi.addFollow(me, b));
        Host.login("13900001401");
        Host.call(b -> FollowApi.addFollow(otherId, b));

        GzFensActivity following = open(true);
        View row = SrcListActivityTest.row(following.listView, 0);
        assertEquals(other.getString("callName"), SrcListActivityTest.text(row, R.id.name));
        assertEquals("取消关注", SrcListActivityTest.text(row, R.id.op));
        row.findViewById(R.id.op).performClick();
        Form.confirm();
        // Removing the only row leaves the list empty, which shows the none image.
        Host.until(() -> following.noneImg.getVisibility() == View.VISIBLE);
        assertEquals(0, follows());

        GzFensActivity fans = open(false);
        row = SrcListActivityTest.row(fans.listView, 0);
        // The other user still follows me, so the fans row offers to follow back.
        assertEquals("加关注", SrcListActivityTest.text(row, R.id.op));
        row.findViewById(R.id.op).performClick();
        Host.until(() -> "关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, follows());
    }

    /** After an unfollow the reloaded row shows its own user, not the signature and avatar of the one before. */
    @Test
    public void reloadedRowShowsItsOwnUser() throws Exception {
        String second = Host.login("13900001412").getString("id");
        // The second user gets a signature and a picture while the third gets neither, so any
        // stale values would show.
        Host.call(b -> UserApi.updateProfile(null, null, null, null, null, null, "乙的签名", b));
        Host.call(b -> UserApi.updatePicPath("img/b.png", b));
        JSONObject third = Host.login("13900001413");
        String thirdId = third.getString("id");
        Host.login("13900001411");
        Host.call(b -> FollowApi.addFollow(second, b));
        Host.call(b -> FollowApi.addFollow(thirdId, b));

        GzFensActivity following = open(true);
        SrcListActivityTest.row(following.listView, 0).findViewById(R.id.op).performClick();
        Form.confirm();
        Host.until(() -> following.userAdapter.getCount() == 1);
        View row = SrcListActivityTest.row(following.listView, 0);
        assertEquals(third.getString("callName"), SrcListActivityTest.text(row, R.id.name));
        // The reloaded row must not keep the signature of the second user.
        assertEquals("", SrcListActivityTest.text(row, R.id.sign));
        ViewGroup avatar = row.findViewById(R.id.person_img);
        assertEquals(3, avatar.getChildCount()); // one avatar: ring, fill and picture
        avatar.performClick();
        // Tapping the third user's avatar starts no screen.
        assertNull(shadowOf(following).getNextStartedActivity());
    }
}
