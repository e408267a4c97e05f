/*
 * Checks the guide screen's three pages. The dot row hides on the last page, and a tap on that
 * page finishes the activity with RESULT_OK.
 */
package com.gallarix.bbh.business.activity.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.gallarix.bbh.Host;
import com.gallarix.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    /** Three pages with their dots; swiped to the last, the dots hide and a tap closes the guide. */
    @Test
    public void swipeToLastPageAndTapCloses() {
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class).setup().get();
        ViewGroup dots = activity.findViewById(R.id.dotArea);
        ViewPager vp = activity.findViewById(R.id.vp);
        assertEquals(3, dots.getChildCount());
        assertEquals(3, vp.getAdapter().getCount());

        // Pages one step at a time, as a swipe would.
        vp.setCurrentItem(1);
        vp.setCurrentItem(2);
        Host.until(() -> dots.getVisibility() == View.GONE);

        // The pager's child order need not match page order, so the last page is found as the
        // child whose t3 view is visible.
        View last = null;
        for (int i = 0; i < vp.getChildCount(); i++) {
            if (vp.getChildAt(i).findViewById(R.id.t3).getVisibility() == View.VISIBLE) {
                last = vp.getChildAt(i);
            }
        }
        last.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
