/*
 * Checks another user's page as seen by a second user. The first account creates 21 articles; the
 * second account opens the page and checks the name, the newest article and loading a second page
 * through the "more" footer. It then follows and unfollows, checking the follow flag through the
 * api after each step.
 */
package com.gallarix.bbh.business.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.api.FollowApi;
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
public class ShowPersonActitiyTest {

    /**
     * Reads the server's follow flag for this user as seen by the logged-in account: "1" after
     * following, "0" after unfollowing.
     */
    static String isFollowOther(String uid) throws Exception {
        return Host.call(b -> FollowApi.getOtherUser(uid, b)).getJSONObject("data").getString("isFollowOther");
    }

    /** Their summary and acts, "more" loading page two, then follow and unfollow. */
    @Test
    public void otherPersonsPage() throws Exception {
        JSONObject other = Host.login("13900001501");
        String uid = other.getString("id");
        // 21 articles are created so that the page needs "more" for its last entry.
        for (int i = 1; i <= 21; i++) {
            Host.article("文章" + i, null);
        }
        // The second login makes that account the viewer; the page's uid still points at the first
        // user.
        Host.login("13900001502");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPersonActitiy.class).putExtra("uid", uid);
        ShowPersonActitiy screen = Robolectric.buildActivity(ShowPersonActitiy.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The adapter count and the follow button are awaited together, since the list and the
        // user lookup arrive separately.
        Host.until(() -> screen.adapter.getCount() == 21 && screen.opView != null
                && screen.opView.getVisibility() == View.VISIBLE);
        String name = other.getString("callName");
        assertEquals(name, screen.nameView.getText().toString());
        assertEquals(name, ((TextView) screen.findViewById(R.id.head_title)).getText().toString());
        // Row 1 holds 文章21, the last article created.
        assertEquals("文章21", SrcListActivityTest.text(SrcListActivityTest.row(screen.listView, 1), R.id.title));

        ListAdapter shown = screen.listView.getAdapter();
        // The last list position is the footer, whose first child is the "more" view.
        TextView more = (TextView) ((ViewGroup) shown.getView(shown.getCount() - 1, null, screen.listView)).getChildAt(0);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        // Loading page two raises the count to 22 and hides the "more" view.
        Host.until(() -> screen.adapter.getCount() >= 22 && more.getVisibility() == View.GONE);
        assertEquals(22, screen.adapter.getCount());
        assertNotNull(screen.adapter.getItem(21));

        // A header built again asks for the user once more: its button shows once that answers.
        Host.until(() -> "加关注".equals(screen.opView.getText().toString()));
        screen.opView.performClick();
        Host.until(() -> "已关注".equals(screen.opView.getText().toString()));
        assertEquals("关注成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", isFollowOther(uid));

        screen.opView.performClick();
        // Unfollowing asks for confirmation first, and only then does the button return to "加关注".
        Form.confirm();
        Host.until(() -> "加关注".equals(screen.opView.getText().toString()));
        assertEquals("0", isFollowOther(uid));
    }
}
