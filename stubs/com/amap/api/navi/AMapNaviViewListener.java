// Stand-in for the AMap navigation SDK's view listener (com.amap.api.navi): exactly the callbacks
// that RouteNaviActivity overrides. The stand-in view reports only that it is loaded.
package com.amap.api.navi;

public interface AMapNaviViewListener {

    void onNaviSetting();

    void onNaviMapMode(int mode);

    void onNaviCancel();

    void onNaviTurnClick();

    void onNextRoadClick();

    void onScanViewButtonClick();

    void onLockMap(boolean locked);

    void onNaviViewLoaded();

    boolean onNaviBackClick();
}
