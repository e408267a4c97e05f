package com.gallarix.bbh.business.vo;

public class OtherUserVO {
	public String id;
	public String backPath;// 背景图片
	public String picPath;// 用户头像
    public String sex;// 性别
    public String callName;// 真实名字
    public String signature;// 个性签名
    /**
     * Counts and both follow flags are strings here, unlike the int counts in UserResourceVO.
     */
    public String followCount;// 关注数量
    public String fansCount;// 粉丝数量
    public String collectionCount;// 收藏数量
	public String isFollow; //是否跟粉了本人
	public String isFollowOther; //本人是否关注他人
}
