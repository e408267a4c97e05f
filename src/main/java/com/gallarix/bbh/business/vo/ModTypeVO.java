package com.gallarix.bbh.business.vo;

public class ModTypeVO {
    public String id;// 模版分类ID
    public String classStyleCode;// 编码
    public String classStyleName;// 分类名称
    /**
     * Sort key; this class does no ordering itself.
     */
    public int orderNo;// 排序
}
