// Stand-in for the AMap location SDK's fix (com.amap.api.location): the platform's last known
// location, or, when there is none, an empty fix whose error code is not 0.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** No provider had a last known location. */
    static final int NO_FIX = 1;

    private final int errorCode;

    AMapLocation(Location fix) {
        super(fix != null ? fix : new Location(""));
        errorCode = fix != null ? 0 : NO_FIX;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorCode == 0 ? "success" : "no last known location from the GPS or network provider";
    }

    // A platform fix carries no address, so these are empty.

    public String getAdCode() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getAddress() {
        return "";
    }
}
