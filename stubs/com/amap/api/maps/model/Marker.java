// Stand-in for the AMap map SDK's marker (com.amap.api.maps.model): a titled point kept by the
// stand-in AMap, which supplies the members that need the map (pixel pinning, info window, removal).
package com.amap.api.maps.model;

public abstract class Marker {

    private LatLng position;
    private final String title;

    protected Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    /** MarkerOptions sets no snippet here, so a marker has none. */
    public String getSnippet() {
        return null;
    }

    /** The stand-in map draws no markers, so a rotation shows nowhere. */
    public void setRotateAngle(float angle) {
    }

    public abstract void setPositionByPixels(int x, int y);

    public abstract void showInfoWindow();

    public abstract void remove();

    public abstract void destroy();
}
