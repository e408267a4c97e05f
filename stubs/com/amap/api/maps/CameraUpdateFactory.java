// Stand-in for the AMap map SDK's camera update factory (com.amap.api.maps).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    private static final float MAX_ZOOM = 20;

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            void applyTo(AMap map) {
                map.target = latLng;
                map.zoom = zoom;
            }
        };
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate() {
            @Override
            void applyTo(AMap map) {
                map.target = latLng;
            }
        };
    }

    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate() {
            @Override
            void applyTo(AMap map) {
                map.zoom += amount;
            }
        };
    }

    /** The stand-in map is always seen from straight above, so a tilt changes nothing. */
    public static CameraUpdate changeTilt(float tilt) {
        return new CameraUpdate() {
            @Override
            void applyTo(AMap map) {
            }
        };
    }

    /** Centres the box and zooms so that it fills the view less the padding (once the view has a size). */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            void applyTo(AMap map) {
                double[] a = AMap.world(bounds.southwest);
                double[] b = AMap.world(bounds.northeast);
                map.target = AMap.fromWorld((a[0] + b[0]) / 2, (a[1] + b[1]) / 2);
                double fit = Math.min((map.view.getWidth() - 2 * padding) / Math.abs(a[0] - b[0]),
                        (map.view.getHeight() - 2 * padding) / Math.abs(a[1] - b[1]));
                if (fit > 0) {
                    map.zoom = (float) Math.min(MAX_ZOOM, Math.log(fit) / Math.log(2));
                }
            }
        };
    }
}
