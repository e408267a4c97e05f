package com.gallarix.bbh.business.vo;

import java.io.Serializable;

public class ActVO implements Serializable {
    /**
     * Changing this value makes previously serialized ActVO instances fail to deserialize.
     */
    private static final long serialVersionUID = 6201199762602349261L;

    public String id;// 活动编号
    public int modeType;// 模版类型
    public String styleId;// 模版编号
    public String headPic;// 头部照片
    public String title;// 活动主题
    /**
     * PublishResultVO.fromActVO formats these four times as epoch milliseconds with the pattern
     * yyyy-MM-dd HH:mm; 0 is unset and gives an empty field.
     */
    public long signupBeginTime;// 报名开始时间
    public long signupEndTime;// 报名结束时间
    public long actBeginTime;// 活动开始时间
    public long actEndTime;// 活动结束时间
    public String sketch;// 简述
    /**
     * Truncated toward zero when copied to PublishResultVO.hdfy, so 12.9 becomes 12.
     */
    public float actAmount;// 活动费用
    public String addr;// 活动地点
    public double lat;// 纬度
    public double lon;// 经度
    public String adCode;// 区域编号
    public String adName;// 区域名称
    public int lookNum;// 浏览量
    public int signNum;// 报名人数
    public int likeNum;// 点赞人数
    public String sponsor;// 活动主办方（组办单位）
    public String author;// 活动作者（总策划人）
    public int pubFlag;// 权限控制
    public String publishtime;// 发布时间
    public String publishAddr;// 发布地址
    public int status;// 活动状态
    public String updated;// 修改时间
    public String creator;// 创作者
    public long created;// 创建时间
    public String auditor;// 审核人
    public String auditTime;// 审核时间
    public int auditStatus;// 审核状态
    public long invalidDate;// 无效日期
    public String typeId;// 分类编号
    public int isCollection;// 是否被当前用户收藏
    public int recommendFlag;// 是否推荐
}
