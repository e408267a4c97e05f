// Stand-in for the AMap map SDK's location source (com.amap.api.maps): the stand-in AMap activates
// it when its my-location layer is enabled and deactivates it when disabled.
package com.amap.api.maps;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    /** The my-location layer's receiver; the stand-in map draws no such layer. */
    interface OnLocationChangedListener {
    }
}
