package com.velsalio.fw.ui.activity.map;

import com.amap.api.maps.model.LatLng;

/**
 * 地图位置变化监听
 */
public interface PosChangeListener
{
    /**
     * @param latlng 地标所在的位置
     * @param back   周边数据回传
     */
    void posChange(LatLng latlng, RoundDataBack back);
}
