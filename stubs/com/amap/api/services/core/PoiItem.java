// Stand-in for the AMap search SDK's place (com.amap.api.services.core): one row of the stand-in's
// places data.
package com.amap.api.services.core;

/**
 * Built only inside its package from one places row, unlike the SDK's PoiItem with its public
 * constructor; a short row or an unparsable coordinate throws.
 */
public class PoiItem {

    private final String title;
    private final String snippet;
    private final String adName;
    private final String cityName;
    private final String provinceName;
    private final String adCode;
    private final LatLonPoint point;

    PoiItem(String[] row) {
        title = row[0];
        snippet = row[1];
        adName = row[2];
        cityName = row[3];
        provinceName = row[4];
        adCode = row[5];
        point = new LatLonPoint(Double.parseDouble(row[6]), Double.parseDouble(row[7]));
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getAdName() {
        return adName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getAdCode() {
        return adCode;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
