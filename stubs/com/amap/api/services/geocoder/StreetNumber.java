// Stand-in for the AMap search SDK's street part of an address (com.amap.api.services.geocoder).
package com.amap.api.services.geocoder;

public class StreetNumber {

    private final String street;

    StreetNumber(String street) {
        this.street = street;
    }

    public String getStreet() {
        return street;
    }
}
