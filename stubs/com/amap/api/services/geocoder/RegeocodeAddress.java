// Stand-in for the AMap search SDK's address (com.amap.api.services.geocoder): the address of a
// place in the stand-in's places data.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

public class RegeocodeAddress {

    private final PoiItem place;
    private final boolean atPlace;

    RegeocodeAddress(PoiItem place, boolean atPlace) {
        this.place = place;
        this.atPlace = atPlace;
    }

    public String getAdCode() {
        return place.getAdCode();
    }

    public String getProvince() {
        return place.getProvinceName();
    }

    public String getCity() {
        return place.getCityName();
    }

    public String getDistrict() {
        return place.getAdName();
    }

    /** The places data has no townships. */
    public String getTownship() {
        return "";
    }

    public StreetNumber getStreetNumber() {
        return new StreetNumber(place.getSnippet());
    }

    /** The place's name when the point is at the place, else empty. */
    public String getBuilding() {
        return atPlace ? place.getTitle() : "";
    }

    public String getFormatAddress() {
        return place.getProvinceName() + place.getCityName() + place.getAdName() + place.getSnippet();
    }
}
