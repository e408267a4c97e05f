package com.gallarix.bbh.business.vo;

/**
 * 提现账号信息
 */
public class DrawAccountVO {
    /**
     * No constructor fills these, so any account and name pair may stay null.
     */
    public String aliAccountNo; // 支付账号
    public String aliUserName; // 支付名
    public String wxAccountNo; // 微信账号
    public String wxUserName; // 微信名
}
