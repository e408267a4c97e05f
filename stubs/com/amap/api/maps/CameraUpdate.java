// Stand-in for the AMap map SDK's camera update (com.amap.api.maps): a change that the stand-in
// AMap applies to its camera.
package com.amap.api.maps;

public abstract class CameraUpdate {

    abstract void applyTo(AMap map);
}
