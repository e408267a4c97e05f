package com.gallarix.bbh.business.activity.gps;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.maps.AMap;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Test support for the map jobs: the device's position, and what the stand-in map holds. */
final class Device {

    private Device() {
    }

    /** Sets the GPS provider's last known fix, as the device would have it. */
    static void at(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** A field of the stand-in map (camera "target"/"zoom", "markers", "polylines"), as it would be drawn. */
    @SuppressWarnings("unchecked")
    static <T> T map(AMap map, String name) throws Exception {
        Field f = AMap.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(map);
    }
}
