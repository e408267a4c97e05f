package com.gallarix.bbh.business.vo;

public class MemberVO {
    public int id;// 分享人ID
    public String typeName;// 类型名称
    /**
     * Amounts are float, while divideRatio and shopReward are kept as strings.
     */
    public float buyToolAmount;// 购买工具花费的金额
    public float upAmount;// 可升级的金额
    public int beBusiness;// 是否要成为商家
    public int provideService;// 是否提供二维码核销
    public String divideRatio;// 分成比例
    public String shopReward;// 商家奖励
}
