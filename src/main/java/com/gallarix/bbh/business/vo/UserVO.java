package com.gallarix.bbh.business.vo;

//用户表
public class UserVO {
		public String id;// 会员编号
		public String userName;// 用户名
		public String mobilePhone;// 手机号
		public String idCardNum;// 身份证
		public String backPath;// 背景图片
		public String picPath;// 头像地址
		public String sex;// 性别
		/**
		 * Scores, birthday and expireDate are strings, while userTypeId, isPayPassWord and
		 * isValidate are ints.
		 */
		public String consumerScore;// 消费积分
		public String creditScore;// 信用积分
		public String callName;// 称呼
		public String signature;// 个性签名
		public int userTypeId;// 用户类型编号
		public String userTypeName;// 用户类型名称
		public String birthday;// 生日
		public String profession;// 职业
		public String companyName;// 公司名称
		public String email;// 邮箱
		public int isPayPassWord;// 是否设置支付密码
		public int isValidate;// 是否实名认证
		public String recommendNo;// 推荐码
		public String expireDate;// 推荐人到期时间
		public String recommendNoUser;// 推荐人名字
}
