/*
 * Sends follow-related requests: paged lists of the user's follows and fans, adding or cancelling
 * a follow, and fetching another user's profile and activities. Each method extends the base map
 * from V.getParas(handle.c) with its own fields and posts it with Net.post, whose reply goes to
 * the handle.
 */
package com.gallarix.bbh.business.api;

import com.velsalio.fw.Const;
import com.velsalio.fw.V;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.net.Net;

import java.util.Map;

public class FollowApi {

	/**
	 * 获取我关注的人
	 * 
	 * @param pageNumber
	 *            页码
	 * @param pageSize
	 * */
	public static void getMyFollows(int pageNumber, int pageSize, BackAdapter handle) {

		String url = Const.SERVER_API + "userFollow/getMyFollow";
		Map<String, Object> paraMap = V.getParas(handle.c);
		// The paging values are sent unchecked, with the same keys as the other paged calls.
		paraMap.put("pageNumber", pageNumber);
		paraMap.put("pageSize", pageSize);

		Net.post(url, paraMap, handle);
	}

	/**
	 * 获取我的粉丝
	 * 
	 * @param pageNumber
	 *            页码
	 * @param pageSize
	 * */
	public static void getMyFans(int pageNumber, int pageSize, BackAdapter handle) {

		String url = Const.SERVER_API + "userFollow/getMyFans";
		Map<String, Object> paraMap = V.getParas(handle.c);
		paraMap.put("pageNumber", pageNumber);
		paraMap.put("pageSize", pageSize);

		Net.post(url, paraMap, handle);
	}

	/**
	 * 取消关注关系
	 * 
	 * @param followId
	 *            被关注的id
	 * */
	public static void cancelFollow(String followId, BackAdapter handle) {

		String url = Const.SERVER_API + "userFollow/cancelFollow";
		Map<String, Object> paraMap = V.getParas(handle.c);
		// The target user is sent as "followUserId"; addFollow and getOtherUser use the same key.
		paraMap.put("followUserId", followId);

		Net.post(url, paraMap, handle);
	}
	
	/**
	 * 添加关注
	 * 
	 * @param followId
	 *            被关注的id
	 * */
	public static void addFollow(String followId, BackAdapter handle) {

		String url = Const.SERVER_API + "userFollow/addFollow";
		Map<String, Object> paraMap = V.getParas(handle.c);
		// Adding a follow uses the same single field as cancelling one and differs only in the
		// endpoint.
		paraMap.put("followUserId", followId);

		Net.post(url, paraMap, handle);
	}
	
	/**
	 * 获取 其他人的 信息
	 * 
	 * @param followId
	 *            被关注的id
	 * */
	public static void getOtherUser(String followId, BackAdapter handle) {

		String url = Const.SERVER_API + "user/getOtherUser";
		Map<String, Object> paraMap = V.getParas(handle.c);
		// This uses the key "followUserId" even though the request only fetches a profile.
		paraMap.put("followUserId", followId);

		Net.post(url, paraMap, handle);
	}
	
	/**
	 * 	查询 其他用户 活动
	 * @param userId
	 *            用户id
	 * */
	public static void getOtherUserActs(int pageNumber,int pageSize,String userId, BackAdapter handle) {

		// The path is under acticle/ rather than userFollow/, and the other user goes out as
		// "userId".
		String url = Const.SERVER_API + "acticle/getOtherUserAct";
		Map<String, Object> paraMap = V.getParas(handle.c);
		paraMap.put("pageNumber", pageNumber);
		paraMap.put("pageSize", pageSize);
		paraMap.put("userId", userId);

		Net.post(url, paraMap, handle);
	}
}
