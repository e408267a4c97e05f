/*
 * Holds one contact address: contact name, street address and phone, plus an int flag marking the
 * default entry.
 */
package com.gallarix.bbh.business.vo;

import java.io.Serializable;

public class AddrVO implements Serializable {
    private static final long serialVersionUID = -8481506930511027139L;

    public String id;// 联系地址编号
    public String contactName;// 联系人姓名
    public String contactAddr;// 联系人地址
    public String contactPhone;// 联系人手机
    public int isDefault;// 是否默认地址
}
