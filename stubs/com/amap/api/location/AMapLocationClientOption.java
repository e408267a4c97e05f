// Stand-in for the AMap location SDK's client options (com.amap.api.location). Only the interval
// and the one-shot switch change what the stand-in client does; the fix always comes from the
// platform's last known location, so the other options have nothing to choose.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public enum AMapLocationProtocol {
        HTTP
    }

    long interval = 2000;
    boolean onceLocation;

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setNeedAddress(boolean needAddress) {
    }

    public void setGpsFirst(boolean gpsFirst) {
    }

    public void setHttpTimeOut(long timeout) {
    }

    public void setWifiScan(boolean wifiScan) {
    }

    public void setOnceLocationLatest(boolean latest) {
    }

    public void setSensorEnable(boolean enable) {
    }

    public static void setLocationProtocol(AMapLocationProtocol protocol) {
    }
}
