// Stand-in for the AMap navigation SDK's extended listener (com.amap.api.navi): the three further
// callbacks that NaviVoiceBroadcaster overrides; the stand-in engine never reports them.
package com.amap.api.navi;

import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AmapCarLocation;

public interface MyNaviListener extends AMapNaviListener {

    void carProjectionChange(AmapCarLocation location);

    void hideModeCross();

    void showModeCross(AMapModelCross cross);
}
