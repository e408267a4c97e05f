/*
 * Walks MapDotActivity end to end. With the device placed by Device.at, it waits for that
 * position's address in the title, types a keyword, and waits for the tip rows in the search part.
 * It then picks the only row, waits for the new point's address, submits, and reads the LatLngVO
 * returned in the result intent.
 */
package com.gallarix.bbh.business.activity.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.vo.LatLngVO;
import com.gallarix.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapDotActivityTest {

    /** The map opens on my position with its address, a tip moves it, and the window's button returns "vo". */
    @Test
    public void pickPointByTipReturnsIt() {
        Device.at(22.26252, 113.59048);
        MapDotActivity act = Robolectric.buildActivity(MapDotActivity.class).setup().get();
        // The null check keeps the wait from throwing while the title view cannot yet be found.
        Host.until(() -> act.findViewById(R.id.title) != null
                && ((TextView) act.findViewById(R.id.title)).length() > 0);
        TextView address = act.findViewById(R.id.title);
        assertEquals("广东省珠海市香洲区情侣中路香炉湾", address.getText().toString());

        ((EditText) act.findViewById(R.id.p2)).setText("珠海站");
        LinearLayout rows = act.findViewById(R.id.poiResult);
        Host.until(() -> rows.getChildCount() > 0);
        assertEquals(View.VISIBLE, act.findViewById(R.id.part_map_search).getVisibility());
        assertEquals(1, rows.getChildCount());
        assertEquals("广东省珠海市香洲区(友谊路)", ((TextView) rows.getChildAt(0).findViewById(R.id.txt2)).getText().toString());
        // After the click the map is visible again, and the address is looked up for the tip's
        // point.
        rows.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, act.findViewById(R.id.map).getVisibility());
        Host.until(() -> address.getText().toString().equals("广东省珠海市香洲区友谊路"));

        act.findViewById(R.id.submit).performClick();
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        LatLngVO vo = (LatLngVO) shadowOf(act).getResultIntent().getSerializableExtra("vo");
        assertEquals(22.21650, vo.lat, 1e-6);
        // vo carries the chosen tip's name, not the looked-up address.
        assertEquals("珠海站", vo.busiName);
    }
}
