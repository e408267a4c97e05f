/*
 * Follows the place picker opened from the publish form. With my position set through Form, the
 * picker lists three nearby places with the first ticked, and falls back to my position alone when
 * a search fails. It then moves to a place picked on the search screen, returns to my position,
 * and sends a chosen row back to the form's district and address fields.
 */
package com.gallarix.bbh.business.activity.gps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.activity.main.Form;
import com.gallarix.bbh.business.activity.main.PublishActivityActivity;
import com.gallarix.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MapPointChooseActivityTest {

    /** Nearby places of my position, a keyword search moving the map, my position again, a row chosen and sent back. */
    @Test
    public void choosePoint() throws Exception {
        Form.myPosition(22.26252, 113.59048);
        PublishActivityActivity form = Robolectric.buildActivity(PublishActivityActivity.class).setup().get();
        form.findViewById(R.id.hddd1).performClick();
        // Form.next builds the activity the form's click started, so the picker runs as the form
        // launched it.
        ActivityController<MapPointChooseActivity> map = Form.next(form, MapPointChooseActivity.class);
        ViewGroup rows = map.get().findViewById(R.id.list_area);
        // Rows are counted because nearby places arrive from an asynchronous search.
        Host.until(() -> rows.getChildCount() == 3);
        assertEquals("珠海渔女", Form.text(rows.getChildAt(0), R.id.txt1));
        assertEquals("情侣中路香炉湾", Form.text(rows.getChildAt(0), R.id.txt2));
        assertEquals("香炉湾沙滩", Form.text(rows.getChildAt(2), R.id.txt1));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.gou).getVisibility());
        // A failed search (network error, no result) lists my position alone.
        new PoiSearchCallback(map.get(), map.get().poiItems.get(0)).onPoiSearched(null, 1802);
        assertEquals(1, rows.getChildCount());
        assertEquals("珠海渔女", Form.text(rows.getChildAt(0), R.id.txt1));

        map.get().findViewById(R.id.search).performClick();
        Intent open = shadowOf(map.get()).getNextStartedActivity();
        MapPointSearchActivity search = Robolectric.buildActivity(MapPointSearchActivity.class, open).setup().get();
        ((EditText) search.findViewById(R.id.search)).setText("大剧院");
        ViewGroup tips = search.findViewById(R.id.list_area);
        Host.until(() -> tips.getChildCount() == 1);
        tips.getChildAt(0).performClick();
        // The search screen's result is handed back through receiveResult, as the system would on
        // its finish.
        shadowOf(map.get()).receiveResult(open, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Host.until(() -> "珠海大剧院".equals(Form.text(rows.getChildAt(0), R.id.txt1)));
        assertEquals(View.VISIBLE, map.get().findViewById(R.id.search_area).getVisibility());

        map.get().findViewById(R.id.toPos).performClick();
        Host.until(() -> "珠海渔女".equals(Form.text(rows.getChildAt(0), R.id.txt1)));
        // Clicking row 2 moves the tick off row 0.
        rows.getChildAt(2).performClick();
        assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.gou).getVisibility());
        Form.done(map);
        assertEquals("香洲区", Form.text(form.findViewById(R.id.hddd1), R.id.txt));
        assertEquals("广东省珠海市情侣中路香炉湾", Form.text(form.findViewById(R.id.hddd2), R.id.txt));
    }
}
