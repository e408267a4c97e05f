// Stand-in for the AMap search SDK's geocoding result (com.amap.api.services.geocoder): only the
// type of a listener parameter; the stand-in answers reverse lookups alone.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
