package com.gallarix.bbh.business.vo;

public class ModVO {
    public int modeType;// 模版类型
    public String classStyleId;// 样式分类编号
    public String id;// 模版样式编号
    public String styleName;// 样式名称
    public String stylePath;// 展示文件路径
    public String stylePicPath;// 预览文件路径
    public long created;// 创建日期
    /**
     * Sort key; created is a long while orderNo is an int.
     */
    public int orderNo;// 排序
}
