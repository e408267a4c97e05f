// Stand-in for the AMap map SDK's map view (com.amap.api.maps): a plain view that layouts inflate,
// holding one stand-in AMap. It draws no map; it is a FrameLayout only so that a marker's info
// window can be laid over it and tapped. The camera is kept across a re-creation in the saved state.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private static final String CAMERA_TARGET = "com.amap.api.maps.MapView.target";
    private static final String CAMERA_ZOOM = "com.amap.api.maps.MapView.zoom";

    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(CAMERA_TARGET)) {
            map.target = savedInstanceState.getParcelable(CAMERA_TARGET);
            map.zoom = savedInstanceState.getFloat(CAMERA_ZOOM);
        }
    }

    /** Nothing is drawn, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing is drawn, so there is nothing to pause. */
    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(CAMERA_TARGET, map.target);
        outState.putFloat(CAMERA_ZOOM, map.zoom);
    }

    /** Camera reports still pending are dropped. */
    public void onDestroy() {
        map.destroy();
    }

    public AMap getMap() {
        return map;
    }
}
