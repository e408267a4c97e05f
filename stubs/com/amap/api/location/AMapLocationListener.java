// Stand-in for the AMap location SDK's listener (com.amap.api.location): told each fix that the
// stand-in AMapLocationClient hands on.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
