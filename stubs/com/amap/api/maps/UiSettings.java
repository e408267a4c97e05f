// Stand-in for the AMap map SDK's UI settings (com.amap.api.maps): the stand-in map draws no
// controls, so there is nothing to switch.
package com.amap.api.maps;

public class UiSettings {

    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
