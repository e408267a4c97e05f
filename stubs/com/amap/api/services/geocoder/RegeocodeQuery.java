// Stand-in for the AMap search SDK's reverse geocoding query (com.amap.api.services.geocoder): a
// point and the radius in metres around it.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private final LatLonPoint point;
    final float radius;

    /** The stand-in's places have no types to choose from. */
    public RegeocodeQuery(LatLonPoint point, float radius, String poiType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
