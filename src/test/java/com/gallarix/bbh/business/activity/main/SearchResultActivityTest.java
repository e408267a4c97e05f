/*
 * Opens search from the main screen's search box and runs two queries against the server. A known
 * keyword must find the one article created for it, and an unknown keyword must swap the list for
 * the empty view. The cancel button then closes the screen.
 */
package com.gallarix.bbh.business.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.gallarix.bbh.Host;
import com.gallarix.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    /** From the first page's search box, a keyword finds its article; an unknown one shows the empty picture. */
    @Test
    public void searchByKeyword() throws Exception {
        Host.login("13900000071");
        // The title holds a keyword used by no other article, so exactly one result is expected.
        String id = Host.article("M4 独有关键词 文章", "t2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.search).performClick();
        // The search screen is built from the intent that the main screen started.
        SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        EditText key = search.findViewById(R.id.search);

        key.setText("独有关键词");
        // The search runs from the keyboard's search action, not from a button.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both the adapter count and the rendered card for this id are awaited, since the card is
        // found through the list view.
        Host.until(() -> search.adapter.getCount() == 1 && FragFirstTest.card(search.listView, id) != null);
        View row = FragFirstTest.card(search.listView, id);
        assertEquals("M4 独有关键词 文章", ((TextView) row.findViewById(R.id.title)).getText().toString());

        key.setText("没有这个词");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no match the empty view shows and the list view is hidden with GONE.
        Host.until(() -> search.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.listView.getVisibility());

        assertEquals(View.VISIBLE, search.findViewById(R.id.cancel).getVisibility());
        search.findViewById(R.id.cancel).performClick();
        assertTrue(search.isFinishing());
    }
}
