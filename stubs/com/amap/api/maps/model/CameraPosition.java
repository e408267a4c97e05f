// Stand-in for the AMap map SDK's camera position (com.amap.api.maps.model): the point in the
// middle of the map.
package com.amap.api.maps.model;

public class CameraPosition {

    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
