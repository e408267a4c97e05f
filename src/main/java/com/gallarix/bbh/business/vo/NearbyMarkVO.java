/*
 * Holds one order shown as a map mark: order ids, coordinates, address and contact details.
 */
package com.gallarix.bbh.business.vo;

/**
 * 附近接单人标记
 */
public class NearbyMarkVO {
    public String orderId;
    public String orderNum;
    public double lat;
    public double lon;
    public String orderAddr;
    public String contactName;
    public String contactPhone;
    public String sendUserMobilePhone;
}
