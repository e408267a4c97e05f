// Stand-in for the AMap search server, which can't be had here: the places of places.csv (shipped
// beside this package), the distance between points, and answers handed to the main thread.
package com.amap.api.services.core;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Places {

    /** The server's answer code for success. */
    public static final int OK = 1000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static List<PoiItem> places;

    public static synchronized List<PoiItem> all() {
        if (places == null) {
            places = new ArrayList<PoiItem>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    Places.class.getResourceAsStream("/com/amap/api/services/places.csv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.startsWith("#")) {
                        places.add(new PoiItem(line.split(",")));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return places;
    }

    /** Metres between two points. */
    public static float distance(LatLonPoint a, LatLonPoint b) {
        float[] metres = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), metres);
        return metres[0];
    }

    public static PoiItem nearest(LatLonPoint point) {
        PoiItem nearest = null;
        for (PoiItem place : all()) {
            if (nearest == null || distance(point, place.getLatLonPoint()) < distance(point, nearest.getLatLonPoint())) {
                nearest = place;
            }
        }
        return nearest;
    }

    /** Answers reach their listeners on the main thread, as from a server's reply. */
    public static void answer(Runnable answer) {
        MAIN.post(answer);
    }
}
