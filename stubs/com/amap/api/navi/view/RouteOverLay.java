// Stand-in for the AMap navigation SDK's route overlay (com.amap.api.navi.view): puts a line for
// the route on the stand-in AMap and takes it off again. The map draws nothing, so the line's
// traffic colours, transparency and order have nothing to change.
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;

public class RouteOverLay {

    private final AMap map;
    private Polyline line;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
    }

    public void addToMap() {
        line = map.addPolyline(new PolylineOptions());
    }

    public void removeFromMap() {
        line.remove();
    }

    public void setTrafficLine(boolean traffic) {
    }

    public void setTransparency(float transparency) {
    }

    public void setZindex(int zIndex) {
    }
}
