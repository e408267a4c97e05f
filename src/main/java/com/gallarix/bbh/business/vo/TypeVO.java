/*
 * Serializable category entry with id, name, parent id, image paths, layout, sort order and
 * creation time. PublishResultVO.fromActVO fills only its id.
 */
package com.gallarix.bbh.business.vo;

import java.io.Serializable;

public class TypeVO implements Serializable {
    private static final long serialVersionUID = -8101699164710935007L;

    public String id;
    public String typeName;// 分类名称
    public String typePid;// 分类父级编号
    public String clickShowPath;// 点击后展示图
    public long orderNo;// 排序
    public String layoutType;// 植入布局
    public String showPath;// 展示图
    public long created;// 创建时间
}
