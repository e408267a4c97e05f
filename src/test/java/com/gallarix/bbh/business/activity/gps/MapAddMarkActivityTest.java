/*
 * Opens MapAddMarkActivity with a point and a title in its intent. It checks the header text, the
 * single marker at that point, and the camera target and zoom, read from the map's private fields
 * through Device.map.
 */
package com.gallarix.bbh.business.activity.gps;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.gallarix.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapAddMarkActivityTest {

    /** The point of "pos" gets a marker and the camera at zoom 16, under the header "title". */
    @Test
    public void showsThePointUnderItsTitle() throws Exception {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), MapAddMarkActivity.class)
                .putExtra("pos", new LatLng(22.27550, 113.58935)).putExtra("title", "珠海大剧院");
        // setup takes the activity through create, start and resume, so the checks see it as
        // shown.
        MapAddMarkActivity act = Robolectric.buildActivity(MapAddMarkActivity.class, it).setup().get();

        assertEquals("珠海大剧院", ((TextView) act.findViewById(R.id.head_title)).getText().toString());
        AMap map = ((MapView) act.findViewById(R.id.map)).getMap();
        List<Marker> markers = Device.map(map, "markers");
        assertEquals(1, markers.size());
        assertEquals(113.58935, markers.get(0).getPosition().longitude, 1e-9);
        assertEquals(22.27550, Device.<LatLng>map(map, "target").latitude, 1e-9);
        // zoom comes back boxed and is cast to float; delta 0 demands exactly 16.
        assertEquals(16f, (float) Device.map(map, "zoom"), 0);
    }
}
