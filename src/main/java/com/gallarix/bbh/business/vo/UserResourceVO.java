/*
 * Holds a user's collection, fan and follow counts as integers.
 */
package com.gallarix.bbh.business.vo;

public class UserResourceVO {
    public String id;
    public int collectionCount;// 收藏数量
    public int fansCount;// 粉丝数量
    public int followCount;// 关注数量
    public String userId;// 用户编号
}
