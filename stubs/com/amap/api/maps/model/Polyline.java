// Stand-in for the AMap map SDK's line (com.amap.api.maps.model): a line kept by the stand-in AMap
// until it is removed.
package com.amap.api.maps.model;

public abstract class Polyline {

    public abstract void remove();
}
