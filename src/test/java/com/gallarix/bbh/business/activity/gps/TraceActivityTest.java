/*
 * Drives TraceActivity under Robolectric. showLocation must place a marker labelled with the
 * formatted time and fill the address view. drawTrace must then add one polyline and move the
 * camera so the whole trace fits. The map's polylines, camera target and zoom are read back
 * through Device.map.
 */
package com.gallarix.bbh.business.activity.gps;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.gallarix.bbh.Host;
import com.gallarix.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TraceActivityTest {

    /** showLocation puts the marker with its time and shows the address; drawTrace draws the line and fits the camera. */
    @Test
    public void showsLastPositionAndTrace() throws Exception {
        TraceActivity act = Robolectric.buildActivity(TraceActivity.class).setup().get();
        MapView mapView = act.findViewById(R.id.map);
        AMap map = mapView.getMap();

        // The time arrives as a string of epoch milliseconds. The address is filled later, hence
        // the wait below.
        act.showLocation(22.37050, 113.57270, "1700000000000");
        TextView addr = act.findViewById(R.id.addr);
        Host.until(() -> addr.length() > 0);
        assertEquals("货车位置:", ((TextView) act.findViewById(R.id.tmp)).getText().toString());
        assertEquals("广东省珠海市香洲区唐家湾镇大同路", addr.getText().toString());
        // The expected label is built with SimpleDateFormat in the JVM's default zone, so the
        // check does not depend on where it runs.
        assertEquals("最后更新时间:\r\n" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(1700000000000L),
                ((TextView) mapView.getChildAt(0)).getText().toString());

        act.drawTrace(Arrays.asList(new LatLng(22.21580, 113.54940), new LatLng(22.27550, 113.58935),
                new LatLng(22.37050, 113.57270)));
        assertEquals(1, Device.<List<?>>map(map, "polylines").size());
        LatLng centre = Device.map(map, "target");
        // The centre is midway between the south and north bounds: (22.21580 + 22.37050) / 2 =
        // 22.29315.
        assertEquals((22.21580 + 22.37050) / 2, centre.latitude, 0.01);
        assertEquals(10.7f, (float) Device.map(map, "zoom"), 0.1f);

        // A trace that ends south of its start, with a point north of both: the camera frames all of it.
        act.drawTrace(Arrays.asList(new LatLng(22.27550, 113.58935), new LatLng(22.37050, 113.57270),
                new LatLng(22.21580, 113.54940)));
        centre = Device.map(map, "target");
        // Midway between the first and last points would be (22.27550 + 22.21580) / 2 = 22.24565,
        // which is outside the 0.01 tolerance. Only bounds taken over every point pass.
        assertEquals((22.21580 + 22.37050) / 2, centre.latitude, 0.01);
        assertEquals((113.54940 + 113.58935) / 2, centre.longitude, 0.01);
    }
}
