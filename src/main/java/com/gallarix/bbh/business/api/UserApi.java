/*
 * Sends requests for login and the user's own profile. getPhoneCode sends the phone number with a
 * key from V.getPublicKey, and login sends the phone number with the received code. All four
 * update methods post to user/updateUser and differ only in which fields they add.
 */
package com.gallarix.bbh.business.api;

import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.V;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.net.Net;
import com.gallarix.bbh.business.vo.UserVO;

import java.util.Map;

public class UserApi {

	/**
	 * 验证手机号，获取验证码
	 * 
	 * @param mobilePhone
	 *            手机号
	 */
	public static void getPhoneCode(String mobilePhone, BackAdapter handle) {

		String url = Const.SERVER_API + "checkCode/getPhoneCode";
		Map<String, Object> paraMap = V.getParas(handle.c);
		paraMap.put("mobilePhone", mobilePhone);
		// The key is computed from the phone number by V.getPublicKey and sent under "publicKey".
		String key = V.getPublicKey(handle.c, mobilePhone);
		paraMap.put("publicKey", key);
		Net.post(url, paraMap, handle);
	}

	/**
	 * 校对验证码 登陆
	 * 
	 * @param mobilePhone 手机号
	 * @param Code 验证码
	 */
	public static void login(String mobilePhone, String Code, BackAdapter handle) {

		String url = Const.SERVER_API + "checkCode/login";
		Map<String, Object> paraMap = V.getParas(handle.c);
		paraMap.put("mobilePhone", mobilePhone);
		paraMap.put("checkCode", Code);
		
		// This is the only call here that uses the four-argument Net.post, with true as the last
		// argument.
		Net.post(url, paraMap, handle, true);
	}

	/** 获取用户信息 */
	public static void getUser(BackAdapter handle) {

		String url = Const.SERVER_API + "acticle/getUser";
		Map<String, Object> paraMap = V.getParas(handle.c);
		// Only the base parameters are sent, to an endpoint under acticle/.
		Net.post(url, paraMap, handle);
	}

	/** 更新 用户的背景图片 */
	public static void updateBackPath(String backPath, BackAdapter handle) {

		String url = Const.SERVER_API + "user/updateUser";
		Map<String, Object> paraMap = V.getParas(handle.c);
		// Sends just the background path; the other profile fields are absent from this request.
		paraMap.put("backPath", backPath);

		Net.post(url, paraMap, handle);
	}

	/** 更新 用户的头像图片 */
	public static void updatePicPath(String picPath, BackAdapter handle) {

		String url = Const.SERVER_API + "user/updateUser";
		Map<String, Object> paraMap = V.getParas(handle.c);
		// Sends just the picture path to the same update endpoint.
		paraMap.put("picPath", picPath);

		Net.post(url, paraMap, handle);
	}

	/** 更新 用户基本资料 */
	public static void updateProfile(String callName, String sex, String email, String birthday, String companyName,
			String profession, String signature, BackAdapter handle) {

		String url = Const.SERVER_API + "user/updateUser";
		Map<String, Object> paraMap = V.getParas(handle.c);

		// Each field is added only when C.isNotEmpty accepts it. For example, if only email and
		// sex are given, the map holds the base parameters plus "email" and "sex".
		if (C.isNotEmpty(callName)) {
			paraMap.put("callName", callName);
		}

		if (C.isNotEmpty(sex)) {
			paraMap.put("sex", sex);
		}

		if (C.isNotEmpty(email)) {
			paraMap.put("email", email);
		}

		if (C.isNotEmpty(birthday)) {
			paraMap.put("birthday", birthday);
		}

		if (C.isNotEmpty(companyName)) {
			paraMap.put("companyName", companyName);
		}

		if (C.isNotEmpty(profession)) {
			paraMap.put("profession", profession);
		}

		if (C.isNotEmpty(signature)) {
			paraMap.put("signature", signature);
		}

		Net.post(url, paraMap, handle);
	}

	/** 更新 用户基本资料 */
	public static void updateUserInfo(UserVO userVO, BackAdapter handle) {

		String url = Const.SERVER_API + "user/updateUser";
		Map<String, Object> paraMap = V.getParas(handle.c);

		// Applies the same skip-if-empty rule to picPath, userName, email, idCardNum and sex.
		// Other UserVO fields are not sent, and a null userVO throws at its first field read.
		if (C.isNotEmpty(userVO.picPath)) {
			paraMap.put("picPath", userVO.picPath);
		}

		if (C.isNotEmpty(userVO.userName)) {
			paraMap.put("userName", userVO.userName);
		}

		if (C.isNotEmpty(userVO.email)) {
			paraMap.put("email", userVO.email);
		}

		if (C.isNotEmpty(userVO.idCardNum)) {
			paraMap.put("idCardNum", userVO.idCardNum);
		}
		if (C.isNotEmpty(userVO.sex)) {
			paraMap.put("sex", userVO.sex);
		}

		Net.post(url, paraMap, handle);
	}
}
