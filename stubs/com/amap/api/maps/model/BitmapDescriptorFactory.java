// Stand-in for the AMap map SDK's marker image factory (com.amap.api.maps.model).
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapDescriptorFactory {

    private static final int MARKER_SIZE = 32;

    /** A square marker image in the colour of the hue (degrees, 0 to 360). */
    public static BitmapDescriptor defaultMarker(float hue) {
        Bitmap bitmap = Bitmap.createBitmap(MARKER_SIZE, MARKER_SIZE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.HSVToColor(new float[] {hue, 1, 1}));
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    /** Without a Context the resource is not decoded; the stand-in map draws no images anyway. */
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(null);
    }
}
