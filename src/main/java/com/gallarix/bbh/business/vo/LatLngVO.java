/*
 * Builds one location record from one of four map-library sources: a device location fix, a map
 * marker, a POI search hit or a reverse-geocode result. Each constructor copies the coordinates
 * and whatever address parts that source has, then derives adName and shortAddress from them.
 * address and the province, city and district parts must be set before those helpers run.
 * getBigAddr joins the region parts, and getShortAddr strips that region prefix from the full
 * address.
 */
package com.gallarix.bbh.business.vo;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.velsalio.fw.C;

import java.io.Serializable;

/**
 * 经纬度对象
 */
public class LatLngVO implements Serializable {
    private static final long serialVersionUID = -1726742958940700764L;

    public double lat = 0;// 纬度
    public double lng = 0;// 经度
    public String adCode;// 区域编号
    public String busiName;// 商圈
    public String address;// 详细地址
    public String adName;// 区域名称（省市区）
    public String shortAddress;// 简短地址
    public String province;
    public String city;
    public String district;
    public String town;
    public String street;

    public LatLngVO() {
    }

    public LatLngVO(AMapLocation aMapLocation) {
        this.lat = aMapLocation.getLatitude();
        this.lng = aMapLocation.getLongitude();
        this.adCode = aMapLocation.getAdCode();
        this.province = aMapLocation.getProvince();
        this.city = aMapLocation.getCity();
        this.district = aMapLocation.getDistrict();
        this.address = aMapLocation.getAddress();

        this.adName = getBigAddr();
        this.shortAddress = getShortAddr();
    }

    /**
     * A marker carries no province, city or district, so adName becomes an empty string.
     * shortAddress then equals the whole snippet, because every string starts with the empty
     * string.
     */
    public LatLngVO(Marker marker) {
        LatLng latLng = marker.getPosition();
        this.lat = latLng.latitude;
        this.lng = latLng.longitude;
        this.busiName = marker.getTitle();
        this.address = marker.getSnippet();
        this.adName = getBigAddr();
        this.shortAddress = getShortAddr();
    }

    /**
     * adName is taken from the POI rather than from getBigAddr. shortAddress drops adName from the
     * front of address only when address begins with it.
     */
    public LatLngVO(PoiItem poiItem) {
        LatLonPoint latLng = poiItem.getLatLonPoint();
        this.lat = latLng.getLatitude();
        this.lng = latLng.getLongitude();
        this.adCode = poiItem.getAdCode();
        this.province = poiItem.getProvinceName();
        this.city = poiItem.getCityName();
        this.busiName = poiItem.getTitle();
        this.address = province + city + poiItem.getSnippet();
        this.adName = poiItem.getAdName();
        this.shortAddress = getShortAddr();
    }

    /**
     * Coordinates come from the query point, not from the address. busiName falls back to the
     * formatted address when the building name is empty, and street stays null when there is no
     * street number.
     */
    public LatLngVO(RegeocodeResult regeo) {
        RegeocodeQuery query = regeo.getRegeocodeQuery();
        LatLonPoint latLng = query.getPoint();
        this.lat = latLng.getLatitude();
        this.lng = latLng.getLongitude();
        RegeocodeAddress regeocodeAddress = regeo.getRegeocodeAddress();
        this.adCode = regeocodeAddress.getAdCode();
        this.province = regeocodeAddress.getProvince();
        this.city = regeocodeAddress.getCity();
        this.district = regeocodeAddress.getDistrict();
        this.town = regeocodeAddress.getTownship();
        StreetNumber streetNumber = regeocodeAddress.getStreetNumber();
        if (streetNumber != null) {
            this.street = streetNumber.getStreet();
        }
        this.busiName = C.isEmpty(regeocodeAddress.getBuilding()) ? regeocodeAddress.getFormatAddress() : regeocodeAddress.getBuilding();
        this.address = regeocodeAddress.getFormatAddress();
        this.adName = getBigAddr();
        this.shortAddress = getShortAddr();
    }

    /**
     * Joins the non-empty province, city and district with no separator. For example, P, C and an
     * empty district give PC, and if all three are empty the result is an empty string.
     */
    public String getBigAddr() {
        String addr = "";
        if (C.isNotEmpty(province)) {
            addr += province;
        }
        if (C.isNotEmpty(city)) {
            addr += city;
        }
        if (C.isNotEmpty(district)) {
            addr += district;
        }
        return addr;
    }

    /**
     * address and adName must both be non-null, since both go through startsWith. For example,
     * adName PC and address PCRoad 5 give Road 5, while an address that does not start with adName
     * is returned whole.
     */
    public String getShortAddr() {
        String shortStr = adName;
        if (address.startsWith(shortStr)) {
            return address.substring(shortStr.length());
        }
        return address;
    }

    /**
     * Used for logging; district and busiName are left out when they are null.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("位置信息(" + lat + "," + lng + ")->");

        sb.append(adCode + "->" + province);
        sb.append("|" + city);
        if (district != null) {
            sb.append("|" + district);
        }
        sb.append("|" + address);
        if (busiName != null) {
            sb.append("|" + busiName);
        }
        return sb.toString();
    }
}
