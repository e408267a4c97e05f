// Stand-in for the AMap navigation SDK's route (com.amap.api.navi.model): its length in metres and
// its time in seconds, as the stand-in engine computed them.
package com.amap.api.navi.model;

public class AMapNaviPath {

    private final int allLength;
    private final int allTime;

    public AMapNaviPath(int allLength, int allTime) {
        this.allLength = allLength;
        this.allTime = allTime;
    }

    public int getAllLength() {
        return allLength;
    }

    public int getAllTime() {
        return allTime;
    }
}
