/*
 * Drives SrcListActivity through Host calls. open starts the screen for one list type and waits
 * until either its list or its empty view shows. row maps a data index to its child view on
 * screen. draft and total create and count server data directly. The single test builds one user's
 * data under two logins, then walks list types 1 to 4 in turn. It acts through the rows and checks
 * both the adapter and the server afterwards.
 */
package com.gallarix.bbh.business.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.api.ArticleApi;
import com.gallarix.bbh.business.vo.PublishResultVO;
import com.gallarix.resources.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SrcListActivityTest {

    /**
     * Builds the screen with the type extra through the full lifecycle and lets the main looper
     * run 200 ms of posted work. It then waits until the load ends either way, so callers can read
     * the adapter at once.
     */
    static SrcListActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SrcListActivity.class).putExtra("type", type);
        SrcListActivity screen = Robolectric.buildActivity(SrcListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Host.until(() -> screen.listView.getVisibility() == View.VISIBLE || screen.emptyView.getVisibility() == View.VISIBLE);
        return screen;
    }

    /** Row i of the list's data as shown on the screen. */
    static View row(ListView list, int i) {
        // ListView children start at the first visible position and include headers, so data index
        // i sits at child i + headers - first visible. For example, with one header and nothing
        // scrolled, row 0 is child 1. The wait covers rows not yet laid out.
        int child = i + list.getHeaderViewsCount() - list.getFirstVisiblePosition();
        Host.until(() -> list.getChildCount() > child);
        return list.getChildAt(child);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Saves a draft through the article API, as an article for mode 0 and as an activity for any
     * other mode. Title and summary are both set to title, and the actId from the reply is
     * returned.
     */
    static String draft(int modeType, String title) throws Exception {
        PublishResultVO vo = new PublishResultVO();
        vo.modeType = modeType;
        vo.hdzt = title;
        vo.hdjj = title;
        return Host.call(b -> {
            if (modeType == 0) {
                ArticleApi.saveArticle(vo, b);
            } else {
                ArticleApi.saveAct(vo, b);
            }
        }).getString("actId");
    }

    /**
     * Reads the server's total for one list type from page 1 of size 20, with an empty keyword.
     */
    static int total(int type) throws Exception {
        return Host.call(b -> ActivityApi.getActsByType(1, 20, type, "", b)).getJSONObject("data").getInt("total");
    }

    /** Published with the keyword filter, drafts (delete one, edit one and see the list refreshed), joined, favourites (cancel one). */
    @Test
    public void myListsOfEachType() throws Exception {
        // The first login creates an activity owned by someone else, so the second user can join
        // it and favourite it.
        Host.login("13900001201");
        String theirs = SignUpActivityTest.activity("别人的活动", 0);
        Host.login("13900001202");
        Host.article("苹果文章", null);
        Host.article("香蕉文章", null);
        // The article draft's id is not needed later; the activity draft's id is kept for the
        // editor check.
        draft(0, "草稿文章");
        String draftAct = draft(1, "草稿活动");
        SignUpActivityTest.signUp(theirs, "13900001202");
        Host.call(b -> ActivityApi.saveCollection(theirs, b));

        SrcListActivity published = open(1);
        // Type 1 lists the two published articles, and the search keyword filters them down to
        // one.
        assertEquals(2, published.adapter.getCount());
        EditText search = (EditText) published.findViewById(R.id.search);
        search.setText("苹果");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.until(() -> published.adapter.getCount() == 1);
        assertEquals("苹果文章", text(row(published.listView, 0), R.id.title));

        SrcListActivity drafts = open(2);
        assertEquals(2, drafts.adapter.getCount());
        // Row 1 holds the article draft, whose op button reads as delete. After confirming, both
        // the adapter and the server's count drop to one.
        View article = row(drafts.listView, 1);
        assertEquals("草稿文章", text(article, R.id.title));
        assertEquals("删除", text(article, R.id.op));
        article.findViewById(R.id.op).performClick();
        Form.confirm();
        Host.until(() -> drafts.adapter.getCount() == 1);
        assertEquals(1, total(2));
        // Tapping the remaining activity draft opens the publish screen for a result, carrying the
        // draft's actId.
        row(drafts.listView, 0).findViewById(R.id.itemArea).performClick();
        Intent editor = shadowOf(drafts).getNextStartedActivityForResult().intent;
        assertEquals(PublishActivityActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(draftAct, editor.getStringExtra("actId"));
        // The draft is released on the server before RESULT_OK comes back, so the refresh that
        // follows finds the draft list empty.
        Host.call(b -> ArticleApi.releaseAct(draftAct, b));
        shadowOf(drafts).receiveResult(editor, Activity.RESULT_OK, null);
        Host.until(() -> drafts.emptyView.getVisibility() == View.VISIBLE);

        SrcListActivity joined = open(3);
        // The joined list shows the sign-up count left by the earlier signUp.
        assertEquals("已报名1人", text(row(joined.listView, 0), R.id.bmrs));

        SrcListActivity favourites = open(4);
        View favourite = row(favourites.listView, 0);
        assertEquals("别人的活动", text(favourite, R.id.title));
        // Cancelling the favourite empties the list, and the server no longer reports the activity
        // as collected.
        favourite.findViewById(R.id.op).performClick();
        Form.confirm();
        Host.until(() -> favourites.emptyView.getVisibility() == View.VISIBLE);
        assertFalse(Host.call(b -> ActivityApi.judgeCollection(theirs, b)).getBoolean("data"));
    }
}
