/*
 * Collects device details as strings: identifiers, model, hardware, screen, SDK, system version,
 * carrier and phone number. toString joins them as bracketed labelled pairs, starting with the
 * phone number, and a field that was never set prints as null.
 */
package com.gallarix.bbh.business.vo;

/**
 * 手机信息
 */
public class PhoneInfoVO {
    public String imsi;// IMSI号
    public String imei;// IMEI号
    public String phoneType;// 手机型号
    public String processor;// 处理器
    public String memory;// 内存
    public String storage;// 存贮
    public String resolvingPower;// 分辨率
    public String sdk;// SDK号
    public String sysVer;// 系统版本号
    public String carrierOperator;// 运营商
    public String mobilePhone;// 手机号码

    /**
     * The output includes the IMEI, IMSI and phone number, so any log that receives this string
     * carries them.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("[手机号码=" + mobilePhone + "]");
        sb.append("[IMEI=" + imei + "]");
        sb.append("[IMSI=" + imsi + "]");
        sb.append("[手机型号=" + phoneType + "]");
        sb.append("[处理器=" + processor + "]");
        sb.append("[内存=" + memory + "]");
        sb.append("[存贮=" + storage + "]");
        sb.append("[分辨率=" + resolvingPower + "]");
        sb.append("[SDK号=" + sdk + "]");
        sb.append("[系统版本号=" + sysVer + "]");
        sb.append("[运营商=" + carrierOperator + "]");
        return sb.toString();
    }
}
