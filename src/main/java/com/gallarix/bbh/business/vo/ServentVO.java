package com.gallarix.bbh.business.vo;

/**
 * 小二信息
 */
public class ServentVO {
    /**
     * Only coordinates; both stay 0 until assigned.
     */
    public double lon;// 经度
    public double lat;// 纬度
}
