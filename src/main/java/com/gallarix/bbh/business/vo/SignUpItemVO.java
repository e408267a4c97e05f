package com.gallarix.bbh.business.vo;

public class SignUpItemVO {
    public String id;// 项目ID
    public String itemName;// 项目名称
    /**
     * required is an int, not a boolean; orderNo is the sort key.
     */
    public int required;// 是否必填
    public int orderNo;// 排序
    public String actId;// 活动编码
}
