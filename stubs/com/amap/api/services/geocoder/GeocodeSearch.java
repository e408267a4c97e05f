// Stand-in for the AMap search SDK's geocoder (com.amap.api.services.geocoder): the address of a
// point is that of the nearest place in the stand-in's places data, answered on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The nearest place names the building only when it lies within the query's radius. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        PoiItem place = Places.nearest(query.getPoint());
        boolean atPlace = Places.distance(query.getPoint(), place.getLatLonPoint()) <= query.radius;
        final RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(place, atPlace));
        Places.answer(new Runnable() {
            @Override
            public void run() {
                listener.onRegeocodeSearched(result, Places.OK);
            }
        });
    }
}
