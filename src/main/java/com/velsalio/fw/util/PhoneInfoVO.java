/*
 * Plain holder for device details such as phone number, IMEI, IMSI, model, hardware and carrier,
 * all kept as public strings; toString renders each field as a bracketed label=value pair.
 */
package com.velsalio.fw.util;

/**
 * 手机信息实体类
 */
public class PhoneInfoVO {
	/** 手机号码 */
	public String mobilePhone;
	/** 手机标识码 */
	public String imei;
	/** 手机卡的国际移动用户识别码 */
	public String imsi;
	/** 手机型号 */
	public String phoneType;
	/** 处理器 */
	public String processor;
	/** 内存 */
	public String memory;
	/** 存贮 */
	public String storage;
	/** 分辨率 */
	public String resolvingPower;
	/** SDK号 */
	public String sdk;
	/** 系统版本号 */
	public String sysVer;
	/** 运营商 */
	public String carrierOperator;

	@Override
	public String toString() {
		// String concatenation prints unset fields as "null", so every bracket always appears.
		StringBuffer sb = new StringBuffer();
		sb.append("[手机号码=" + mobilePhone).append("]");
		sb.append("[IMEI=" + imei).append("]");
		sb.append("[IMSI=" + imsi).append("]");
		sb.append("[手机型号=" + phoneType).append("]");
		sb.append("[处理器=" + processor).append("]");
		sb.append("[内存=" + memory).append("]");
		sb.append("[存贮=" + storage).append("]");
		sb.append("[分辨率=" + resolvingPower).append("]");
		sb.append("[SDK号=" + sdk).append("]");
		sb.append("[系统版本号=" + sysVer).append("]");
		sb.append("[运营商=" + carrierOperator).append("]");
		return sb.toString();
	}
}
