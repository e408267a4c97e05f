/*
 * Exercises the first tab of MainActivity against the test server. It covers the recommend list, a
 * type's paged list with its load-more footer, pull-to-refresh, an empty type, and the like,
 * collect and share buttons on a card. Articles are published through Host first. Cards are then
 * looked up among the list's attached children by the ActVO in their tag. Gestures are injected as
 * touch events so the list's own pull handling runs.
 */
package com.gallarix.bbh.business.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.vo.ActVO;
import com.gallarix.resources.R;
import com.velsalio.fw.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUiAutomation;

@RunWith(RobolectricTestRunner.class)
public class FragFirstTest {

    /** Recommend list, a type's list paged to its total, pull to refresh, an empty type, a card to detail. */
    @Test
    public void typesPagingRefreshAndEmpty() throws Exception {
        Host.login("13900000061");
        // Twenty-one articles of type t3 are one more than a page of 20, so the type list has a
        // second page to load.
        for (int i = 0; i < 21; i++) {
            Host.article("M2 亲子 " + i, "t3");
        }
        MainActivity main = (MainActivity) Host.launch();
        FragFirst frag = (FragFirst) main.getSupportFragmentManager().findFragmentById(R.id.content);
        // card sees only rows attached to the list, so the wait covers both the data and its
        // layout.
        Host.until(() -> frag.adapter.getCount() > 0 && card(frag.listView, ((ActVO) frag.adapter.getItem(0)).id) != null);
        TextView author = card(frag.listView, ((ActVO) frag.adapter.getItem(0)).id).findViewById(R.id.author);
        assertTrue(author.getText().toString().startsWith("文/"));

        type(frag, "亲子").performClick();
        // The first page is full and its last item is of type t3, so the type filter has been
        // applied.
        Host.until(() -> frag.adapter.getCount() == 20 && "t3".equals(((ActVO) frag.adapter.getItem(19)).typeId));
        // The load-more view is the first child of the footer, which sits at the adapter's last
        // position.
        TextView more = (TextView) ((ViewGroup) ((HeaderViewListAdapter) frag.listView.getAdapter())
                .getView(frag.listView.getAdapter().getCount() - 1, null, frag.listView)).getChildAt(0);
        assertEquals(View.VISIBLE, more.getVisibility());
        // The total is read from the server rather than assumed to be 21.
        int total = Host.call(b -> ActivityApi.getActsByTypeId(1, 20, "t3", b)).getJSONObject("data").getInt("total");
        more.performClick();
        Host.until(() -> frag.adapter.getCount() == total);
        // With all rows loaded, the footer hides itself.
        assertEquals(View.GONE, more.getVisibility());

        String fresh = Host.article("M2 刚发布", "t3");
        drag(frag.listView);
        drag(frag.listView);
        // Refresh drops the extra pages. The new article is on top and the count is back to one
        // page of 20.
        Host.until(() -> fresh.equals(((ActVO) frag.adapter.getItem(0)).id) && frag.adapter.getCount() == 20);

        card(frag.listView, fresh).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(fresh, detail.getStringExtra("id"));

        type(frag, "公益").performClick();
        // An empty type shows the none image in place of the list.
        Host.until(() -> frag.noneImg.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, frag.listView.getVisibility());
    }

    /** Like counted once, collect and uncollect kept by the server, share of a card's link. */
    @Test
    public void likeCollectAndShareACard() throws Exception {
        Host.login("13900000062");
        String id = Host.article("M3 卡片", "t1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragFirst frag = (FragFirst) main.getSupportFragmentManager().findFragmentById(R.id.content);
        Host.until(() -> card(frag.listView, id) != null);
        View card = card(frag.listView, id);
        // The tag is the ActVO the card shows, so its isCollection field reflects the toggles
        // below.
        ActVO vo = (ActVO) card.getTag();

        TextView like = card.findViewById(R.id.like);
        like.performClick();
        Host.until(() -> "1".equals(like.getText().toString()));
        like.performClick();
        assertEquals("您已经点过赞！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Host.call(b -> ActivityApi.getActById(id, b)).getJSONObject("data").getInt("likeNum"));

        card.findViewById(R.id.collection).performClick();
        Host.until(() -> vo.isCollection == 1);
        assertTrue(Host.call(b -> ActivityApi.judgeCollection(id, b)).getBoolean("data"));
        card.findViewById(R.id.collection).performClick();
        Host.until(() -> vo.isCollection == 0);
        assertEquals(false, Host.call(b -> ActivityApi.judgeCollection(id, b)).getBoolean("data"));

        card.findViewById(R.id.share).performClick();
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("M3 卡片", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + Const.SERVER_SRC + vo.publishAddr));
    }

    /** A finger drags the list down by 300 px: the first drag scrolls it to its top, the next pulls. */
    private static void drag(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // The finger goes down 10 px below the list top, moves 300 px further down, then lifts
        // there, with 100 ms between events.
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 50, at[1] + 10, 0));
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, at[0] + 50, at[1] + 310, 0));
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, at[0] + 50, at[1] + 310, 0));
    }

    /** The card shown for the act id, or null. */
    static View card(ViewGroup list, String id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            Object tag = list.getChildAt(i).getTag();
            // Rows whose tag is not an ActVO are skipped.
            if (tag instanceof ActVO && id.equals(((ActVO) tag).id)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View type(FragFirst frag, String name) {
        // The type tabs are the children of the first child of fragMenuArea and are matched by
        // their text. An unknown name fails the test.
        ViewGroup bar = (ViewGroup) ((ViewGroup) frag.getView().findViewById(R.id.fragMenuArea)).getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (name.equals(((TextView) bar.getChildAt(i)).getText().toString())) {
                return bar.getChildAt(i);
            }
        }
        throw new AssertionError(name);
    }
}
