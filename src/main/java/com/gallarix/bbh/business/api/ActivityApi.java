/*
 * Builds and sends the activity-related server requests. Each method joins Const.SERVER_API with
 * an endpoint path and starts from the base map that V.getParas returns for the handle's context.
 * It then adds its own fields and hands the map and the handle to Net.post. The methods return
 * nothing and keep no state, so callers read each result in their own BackAdapter.
 */
package com.gallarix.bbh.business.api;

import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.V;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.net.Net;
import com.gallarix.bbh.business.vo.UserVO;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityApi {

	/**
	 * 获取 所有的活动分类
	 * 
	 * */
	public static void getAllTypes(BackAdapter handle) {

		// Only the base parameters are sent, with no extra fields.
		Net.post(Const.SERVER_API + "acticle/getAllType", V.getParas(handle.c), handle);

	}

	/**
	 * 推荐
	 * 
	 * @param pageNumber
	 *            页码
	 * @param pageSize
	 * */
	public static void getActsByRecommend(int pageNumber, int pageSize, BackAdapter handle) {

		String url = Const.SERVER_API + "acticle/getActByRecommend";
		Map<String, Object> paraMap = V.getParas(handle.c);
		// The paging values are passed through unchecked, so zero or negative numbers reach the
		// server as given.
		paraMap.put("pageNumber", pageNumber);
		paraMap.put("pageSize", pageSize);

		Net.post(url, paraMap, handle);
	}

	/**
	 * 通过 活动分类获取 活动 内容
	 * 
	 * @param pageNumber
	 *            页码
	 * @param pageSize
	 * @param actId
	 *            活动分类的id
	 * */
	public static void getActsByTypeId(int pageNumber, int pageSize, String actId, BackAdapter handle) {

		String url = Const.SERVER_API + "acticle/getActByIdType";
		Map<String, Object> paraMap = V.getParas(handle.c);
		paraMap.put("pageNumber", pageNumber);
		paraMap.put("pageSize", pageSize);
		// The activity type id goes out under the key "typeId", not "actId".
		paraMap.put("typeId", actId);

		Net.post(url, paraMap, handle);
	}

	/**
	 * 通过 关键字搜索 活动
	 * 
	 * @param pageNumber
	 *            页码
	 * @param pageSize
	 * @param key
	 *            关键字
	 * */
	public static void searchActs(int pageNumber, int pageSize, String key, BackAdapter handle) {

		String url = Const.SERVER_API + "acticle/getActByKey";
		Map<String, Object> paraMap = V.getParas(handle.c);
		paraMap.put("pageNumber", pageNumber);
		paraMap.put("pageSize", pageSize);
		// The key is added without an emptiness check, unlike getActsByType, which leaves an empty
		// key out.
		paraMap.put("key", key);

		Net.post(url, paraMap, handle);
	}

	/**
	 * 详情
	 * 
	 * @param id
	 *            要获取内容的id
	 * 
	 */
	public static void getActById(String id, BackAdapter handle) {

		String url = Const.SERVER_API + "acticle/getActById";
		Map<String, Object> paraMap = V.getParas(handle.c);
		paraMap.put("id", id);

		Net.post(url, paraMap, handle);
	}

	/**
	 * 点赞
	 * 
	 * @param id
	 *            要点赞内容的id
	 * 
	 */
	public static void updateLike(String id, BackAdapter handle) {

		String url = Const.SERVER_API + "acticle/updateLike";
		Map<String, Object> paraMap = V.getParas(handle.c);
		// Only the id is sent; no flag says whether to add or remove the like.
		paraMap.put("id", id);

		Net.post(url, paraMap, handle);
	}

	/**
	 * 判断用户对该活动收藏情况
	 * 
	 * @param actId
	 *            要判断的活动id
	 * */
	public static void judgeCollection(String actId, BackAdapter handle) {

		// Needs stored user info: if V.getUserInfo returns null, reading userVO.id throws a
		// NullPointerException.
		UserVO userVO = V.getUserInfo(handle.c);

		String url = Const.SERVER_API + "actCollection/judgeCollectionAct";
		Map<String, Object> paraMap = V.getParas(handle.c);
		paraMap.put("userId", userVO.id);
		paraMap.put("actId", actId);

		Net.post(url, paraMap, handle);
	}

	/**
	 * 保存收藏
	 * 
	 * @param actId
	 *            要保存的活动id
	 * */
	public static void saveCollection(String actId, BackAdapter handle) {

		// Sends the same userId and actId pair as judgeCollection, posted to the save endpoint.
		UserVO userVO = V.getUserInfo(handle.c);

		String url = Const.SERVER_API + "actCollection/saveCollectionAct";
		Map<String, Object> paraMap = V.getParas(handle.c);
		paraMap.put("userId", userVO.id);
		paraMap.put("actId", actId);

		Net.post(url, paraMap, handle);
	}

	/**
	 * 删除收藏
	 * 
	 * @param actId
	 *            要删除的活动id
	 * */
	public static void deleteCollection(String actId, BackAdapter handle) {

		// Sends the same userId and actId pair, posted to the delete endpoint; it has the same
		// need for stored user info.
		UserVO userVO = V.getUserInfo(handle.c);

		String url = Const.SERVER_API + "actCollection/delCollectionAct";
		Map<String, Object> paraMap = V.getParas(handle.c);
		paraMap.put("userId", userVO.id);
		paraMap.put("actId", actId);
		Net.post(url, paraMap, handle);
	}

	/**
	 * 获取用户的资源信息
	 * 
	 * */
	public static void getUserResource(BackAdapter handle) {

		// Only the base parameters are sent.
		String url = Const.SERVER_API + "acticle/getUserResource";

		Net.post(url, V.getParas(handle.c), handle);
	}

	/**
	 * 按类型获取用户的活动
	 * 
	 * @param pageSize
	 * @param pageNumber
	 * @param actType
	 *            活动类型
	 * @param key
	 *            为空时不传
	 */
	public static void getActsByType(int pageNumber, int pageSize, int actType, String key, BackAdapter handle) {

		String url = Const.SERVER_API + "acticle/getActByType";
		Map<String, Object> paraMap = V.getParas(handle.c);
		paraMap.put("pageNumber", pageNumber);
		paraMap.put("pageSize", pageSize);
		// The type is sent as an int, unlike the string typeId used by getActsByTypeId.
		paraMap.put("type", actType);
		// The key is included only when C.isNotEmpty accepts it, so a null or empty key never
		// appears in the map.
		if (C.isNotEmpty(key)) {
			paraMap.put("key", key);
		}

		Net.post(url, paraMap, handle);
	}

	/**
	 * 获取活动自定义填写项
	 * 
	 * @param actId
	 *            活动id
	 */
	public static void getSignItem(String actId, BackAdapter handle) {

		String url = Const.SERVER_API + "acticle/getSignItem";
		Map<String, Object> paraMap = V.getParas(handle.c);
		paraMap.put("actId", actId);

		Net.post(url, paraMap, handle);
	}

	/**
	 * 保存报名的自定义填写项
	 * 
	 * @param actId
	 *            活动
	 * @param signItems
	 *            自定义填写项
	 */
	public static void saveSignUp(String actId, Map<String, String> signItems, BackAdapter handle) {

		String url = Const.SERVER_API + "acticle/saveSignUp";
		Map<String, Object> paraMap = V.getParas(handle.c);
		paraMap.put("actId", actId);
		// Encodes each entry as {"id": key, "val": value} in one array. For example, {"3":"Tom"}
		// becomes [{"id":"3","val":"Tom"}]. The array is sent as a string under "SignItem", and
		// its order follows the map's key iteration.
		JSONArray ja = new JSONArray();
		for (String id : signItems.keySet()) {
			try {
				JSONObject jo = new JSONObject();
				jo.put("id", id);
				jo.put("val", signItems.get(id));
				ja.put(jo);
			} catch (JSONException e) {
				// An entry that fails to encode is printed and skipped; the remaining entries are
				// still sent.
				e.printStackTrace();
			}
		}
		paraMap.put("SignItem", ja.toString());

		Net.post(url, paraMap, handle);
	}

	/**
	 * 获取报名列表信息
	 * 
	 * @param actId
	 * @param pageNumber
	 * @param pageSize
	 * */
	public static void getActSignUps(String actId, int pageNumber, int pageSize, BackAdapter handle) {

		String url = Const.SERVER_API + "acticle/getActicleSign";
		Map<String, Object> paraMap = V.getParas(handle.c);
		// The activity id is put first, then the paging pair, as in the other paged calls.
		paraMap.put("actId", actId);
		paraMap.put("pageNumber", pageNumber);
		paraMap.put("pageSize", pageSize);

		Net.post(url, paraMap, handle);
	}

	/**
	 * @param actId
	 *            活动id
	 * @param mobilePhone
	 *            手机号
	 */
	public static void saveSign(String actId, String mobilePhone, BackAdapter handle) {

		// Sends the activity id and a phone number, without the custom items that saveSignUp
		// carries.
		String url = Const.SERVER_API + "acticle/saveSign";
		Map<String, Object> paraMap = V.getParas(handle.c);
		paraMap.put("actId", actId);
		paraMap.put("mobilePhone", mobilePhone);

		Net.post(url, paraMap, handle);
	}
}
