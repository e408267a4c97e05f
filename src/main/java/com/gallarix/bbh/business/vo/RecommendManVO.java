/*
 * Holds a referred user's id, name, phone, referral code, avatar, user type and share amount.
 */
package com.gallarix.bbh.business.vo;

/**
 * 被推荐人信息
 */
public class RecommendManVO {
    public String id;
    public String userName;
    public String mobilePhone;
    public String recommendNo;
    public String picPath;
    public int userTypeId;
    public double divideAmount;//分成金额
}
