/*
 * Builds request parameters for the server's article and activity endpoints and sends them through
 * Net, with each result delivered to the caller's BackAdapter. Every method starts from the base
 * map returned by V.getParas(back.c), adds its own keys, and appends a fixed path to
 * Const.SERVER_API. Most calls are plain id lookups sent with Net.post, while uploadImage and the
 * two save methods use Net.postMulti. saveAct and saveArticle flatten a PublishResultVO into form
 * fields and JSON-string fields and differ only in the endpoint they target. The class holds no
 * state, and all of its methods are static.
 */
package com.gallarix.bbh.business.api;

import com.velsalio.R;
import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.V;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.net.Net;
import com.velsalio.fw.net.NetFile;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.LabelVO;
import com.gallarix.bbh.business.vo.PublishItemVO;
import com.gallarix.bbh.business.vo.PublishResultVO;
import com.gallarix.bbh.business.vo.WaitItemVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleApi {
	
	/**
	 * 上传图片
	 * @param path
	 * @param back
	 */
	public static void uploadImage(String path,BackAdapter back){
		// The local file at path is wrapped in a NetFile under the key fileToUpload and sent as a
		// multipart post together with the base parameters.
		String url = Const.SERVER_API + "acticle/uploadImage";
		Map<String,Object> paras = V.getParas(back.c);
		paras.put("fileToUpload",new NetFile(path));
		Net.postMulti(url, paras, back);
	}
	
	
	/**
	 * 获得常量项
	 * @param back
	 */
	public static void getConstItem(BackAdapter back){
		String url = Const.SERVER_API + "acticle/getConstItem";
		// Nothing is added beyond the base parameters, and the response goes straight to back.
		Net.post(url, V.getParas(back.c), back);
	}
	
	/**
	 * 获得所有标签以及标签内容
	 * @param back
	 */
	public static void getAllLabelValues(BackAdapter back){
		String url = Const.SERVER_API + "acticle/getAllLabelVal";
		Net.post(url, V.getParas(back.c), back);
	}
	
	/**
	 * 获得活动分类以及下面所有样式
	 * @param back
	 */
	public static void getAllClassStyles(BackAdapter back){
		String url = Const.SERVER_API + "acticle/getAllClassStyle";
		Net.post(url, V.getParas(back.c), back);
	}
	
	/**
	 * 根据活动分类Id获得样式
	 * @param classStyleId
	 * @param modeType  模版类型
	 * @param back
	 */
	public static void getStyleByClassStyleId(String classStyleId,int modeType,BackAdapter back){
		// classStyleId goes in as a string and modeType as an int, with both keys always present.
		String url = Const.SERVER_API + "acticle/getStyleByClassStyleId";
		Map<String,Object> paras = V.getParas(back.c);
		paras.put("classStyleId",classStyleId);
		paras.put("modeType",modeType);
		Net.post(url, paras, back);
	}
	
	/**
	 * 获得活动详情
	 * @param id  活动ID
	 * @param back
	 */
	public static void getActById(String id,BackAdapter back){
		String url = Const.SERVER_API + "acticle/getActById";
		Map<String,Object> paras = V.getParas(back.c);
		paras.put("id",id);
		Net.post(url, paras, back);
	}
	
	/**
     * 获取活动信息，带样式
     * @param id 活动Id
     * @param back
     */
	public static void getActByIdAndModel(String id,BackAdapter back){
		// Same request shape as getActById but a different endpoint; only the id key is added.
		String url = Const.SERVER_API + "acticle/getActByIdAndModel";
		Map<String,Object>paras = V.getParas(back.c);
		paras.put("id",id);
		Net.post(url, paras, back);
	}

	/**
     * 获取详情信息
     * @param id 活动Id
     * @param back
     */
	public static void getActByIdAndDetail(String id,BackAdapter back){
		String url = Const.SERVER_API + "acticle/getActByIdAndDetail";
		Map<String,Object>paras = V.getParas(back.c);
		paras.put("id",id);
		Net.post(url, paras, back);
	}
	
	
	/**
	 * 保存活动
	 * @param rVO
	 * @param back
	 */
	public static void saveAct(PublishResultVO rVO, BackAdapter back){
		String url = Const.SERVER_API + "acticle/saveAct";
		Map<String,Object>paras = V.getParas(back.c);
		// modeType is always sent. id is sent only when non-empty, so a value object with no id
		// produces a request with no id key at all.
		paras.put("modeType",rVO.modeType);
		if(C.isNotEmpty(rVO.id)){
			paras.put("id", rVO.id);
		}
		if(rVO.tcfl!=null){
			paras.put("typeId",rVO.tcfl.id);// 活动分类id
		}
		if(C.isNotEmpty(rVO.hdzt)){
			paras.put("title", rVO.hdzt);// 标题
		}
		if(C.isNotEmpty(rVO.hdjj)){
			paras.put("sketch", rVO.hdjj);// 简介
		}
		// The cover is sent only by its netPath, so a cover object whose netPath is empty is left
		// out.
		if(rVO.cover!=null && C.isNotEmpty(rVO.cover.netPath)){
			paras.put("headPic", rVO.cover.netPath);// 封面
		}
		if(C.isNotEmpty(rVO.zz)){
			paras.put("author", rVO.zz);// 作者
		}
		if(C.isNotEmpty(rVO.zbdw)){
			paras.put("sponsor", rVO.zbdw);// 主办单位
		}
		
		// Each date string must match yyyy-MM-dd HH:mm and is sent as epoch milliseconds, read in
		// the device's default time zone. SimpleDateFormat is lenient by default, so out-of-range
		// fields roll over instead of failing, while text with no date part, such as only a time,
		// throws ParseException.
		SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.getDefault());
		// One try covers all four dates. A date that fails to parse stops the save, reported as a
		// parse error.
		try {
			if(C.isNotEmpty(rVO.bmsjBegin)){
				paras.put("signupBeginTime", fm.parse(rVO.bmsjBegin).getTime()); // 报名开始时间
			}
			if(C.isNotEmpty(rVO.bmsjEnd)){
				paras.put("signupEndTime", fm.parse(rVO.bmsjEnd).getTime());// 报名结束时间
			}
			if(C.isNotEmpty(rVO.hdsjBegin)){
				paras.put("actBeginTime", fm.parse(rVO.hdsjBegin).getTime());// 活动开始时间
			}
			if(C.isNotEmpty(rVO.hdsjEnd)){
				paras.put("actEndTime", fm.parse(rVO.hdsjEnd).getTime());// 活动结束时间
			}
		} catch (ParseException e) {
			// Returning here sends no request, so back gets no callback; for that reason the
			// progress dialog is closed here and the toast shows the error message.
			Msg.cancleProgressDialog();
			Msg.showShortToast(back.c, back.c.getString(R.string.app_parse_error) + e.getMessage());
			return;
		}
		
		// -1 marks qx and hdfy as unset. A qx of 0 is still sent as pubFlag=0, while -1 leaves the
		// key out.
		if(-1!=rVO.qx){
			paras.put("pubFlag", rVO.qx); // 权限
		}
		if(-1!=rVO.hdfy){
			paras.put("actAmount", rVO.hdfy); // 活动费用
		}
		// All five location keys are sent together whenever hddd exists, even if some of its
		// fields are null.
		if(rVO.hddd!=null){
			paras.put("addr", rVO.hddd.address); // 地址
			paras.put("lat", rVO.hddd.lat);// 纬度
			paras.put("lon", rVO.hddd.lng);// 经度
			paras.put("adCode", rVO.hddd.adCode);// 区县代码
			paras.put("adName", rVO.hddd.adName);// 区县名称
		}
		// 图文直通数据
		JSONArray itemArray = new JSONArray();
		// rVO.items must not be null. For example, items of types 0, 1 and 5 give a two-element
		// array, with the type-1 entry carrying img.netPath as itemRes and an empty videoImgRes. A
		// type-1 item with a null img, or a type-2 item missing video or videoImg, throws
		// NullPointerException, which the JSONException handler does not catch.
		for (int i = 0; i < rVO.items.size(); i++) {
			try {
				PublishItemVO vo = rVO.items.get(i);
				JSONObject json = new JSONObject();
				if(vo.type==0){
					json.put("itemTxt", vo.txt);
					json.put("itemRes", "");
					json.put("videoImgRes", "");
				}else if(1 == vo.type){
					json.put("itemTxt", vo.txt);
					json.put("itemRes", vo.img.netPath);
					json.put("videoImgRes", "");
				}else if(2 == vo.type){
					json.put("itemTxt", vo.txt);
					json.put("itemRes", vo.video.netPath);
					json.put("videoImgRes", vo.videoImg.netPath);
				}else{
					// Items of any other type are dropped silently and never reach itemArray.
					continue;
				}
				itemArray.put(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
 		// The array travels as one JSON string parameter and only when non-empty, so a save with
 		// no items has no actSpecialItem key.
 		if(itemArray.length()>0){
			paras.put("actSpecialItem", itemArray.toString());
		}
		// 报名信息
		JSONArray signItemArray = new JSONArray();
		// rVO.bmxx must not be null. Each entry becomes an object holding itemName and required,
		// in list order.
		for (int i = 0; i < rVO.bmxx.size(); i++) {
			try {
				WaitItemVO vo = rVO.bmxx.get(i);
				JSONObject json = new JSONObject();
				json.put("itemName", vo.itemName);
				json.put("required", vo.required);
				signItemArray.put(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if(signItemArray.length()>0){
			paras.put("signItem", signItemArray.toString());
		}
		
		// 标签信息
		JSONArray labelArray = new JSONArray();
		// Only label ids are sent, so three selected labels become an array of three objects that
		// each hold one labelId.
		for (int i = 0; i < rVO.hdbq.size(); i++) {
			try {
				LabelVO vo = rVO.hdbq.get(i);
				JSONObject json = new JSONObject();
				json.put("labelId", vo.id);
				labelArray.put(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if(labelArray.length()>0){
			paras.put("actLabRex", labelArray.toString());
		}
		
		
		// Sent as multipart like uploadImage, although every value added here is text or a number.
		Net.postMulti(url, paras, back);
	}
	
	
	/**
	 * 预览活动
	 * @param actId  活动id
	 * @param styleId 样式
	 * @param back
	 */
	public static void previewAct(String actId,String styleId,BackAdapter back){
		// The preview is requested for a pairing of an activity and a style, and neither value is
		// checked before sending.
		String url = Const.SERVER_API + "acticle/previewAct";
		Map<String,Object>paras = V.getParas(back.c);
		paras.put("actId", actId);
		paras.put("styleId", styleId);
		Net.post(url, paras, back);
	}
	
	/**
	 * 发布活动
	 * @param actId  活动ID
	 * @param back
	 */
	public static void releaseAct(String actId,BackAdapter back){
		// The activity id goes under the key id here, whereas previewAct sends it as actId.
		String url = Const.SERVER_API + "acticle/releaseAct";
		Map<String,Object>paras = V.getParas(back.c);
		paras.put("id", actId);
		Net.post(url, paras, back);
	}
	
	/**
	 * 保存文章
	 * @param rVO
	 * @param back
	 */
	public static void saveArticle(PublishResultVO rVO, BackAdapter back){
		// Builds the same parameter set as saveAct from the same PublishResultVO, including signup
		// times, fees, location and signup items when present; only the endpoint differs.
		String url = Const.SERVER_API + "acticle/saveArticle";
		Map<String,Object>paras = V.getParas(back.c);
		paras.put("modeType",rVO.modeType);
		if(C.isNotEmpty(rVO.id)){
			paras.put("id", rVO.id);
		}
		if(rVO.tcfl!=null){
			paras.put("typeId",rVO.tcfl.id);// 活动分类id
		}
		if(C.isNotEmpty(rVO.hdzt)){
			paras.put("title", rVO.hdzt);// 标题
		}
		if(C.isNotEmpty(rVO.hdjj)){
			paras.put("sketch", rVO.hdjj);// 简介
		}
		if(rVO.cover!=null && C.isNotEmpty(rVO.cover.netPath)){
			paras.put("headPic", rVO.cover.netPath);// 封面
		}
		if(C.isNotEmpty(rVO.zz)){
			paras.put("author", rVO.zz);// 作者
		}
		if(C.isNotEmpty(rVO.zbdw)){
			paras.put("sponsor", rVO.zbdw);// 主办单位
		}
		
		// As in saveAct, one unparsable date stops the whole save before any request is made.
		SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.getDefault());
		try {
			if(C.isNotEmpty(rVO.bmsjBegin)){
				paras.put("signupBeginTime", fm.parse(rVO.bmsjBegin).getTime()); // 报名开始时间
			}
			if(C.isNotEmpty(rVO.bmsjEnd)){
				paras.put("signupEndTime", fm.parse(rVO.bmsjEnd).getTime());// 报名结束时间
			}
			if(C.isNotEmpty(rVO.hdsjBegin)){
				paras.put("actBeginTime", fm.parse(rVO.hdsjBegin).getTime());// 活动开始时间
			}
			if(C.isNotEmpty(rVO.hdsjEnd)){
				paras.put("actEndTime", fm.parse(rVO.hdsjEnd).getTime());// 活动结束时间
			}
		} catch (ParseException e) {
			Msg.cancleProgressDialog();
			Msg.showShortToast(back.c, back.c.getString(R.string.app_parse_error) + e.getMessage());
			return;
		}
		
		if(-1!=rVO.qx){
			paras.put("pubFlag", rVO.qx); // 权限
		}
		if(-1!=rVO.hdfy){
			paras.put("actAmount", rVO.hdfy); // 活动费用
		}
		if(rVO.hddd!=null){
			paras.put("addr", rVO.hddd.address); // 地址
			paras.put("lat", rVO.hddd.lat);// 纬度
			paras.put("lon", rVO.hddd.lng);// 经度
			paras.put("adCode", rVO.hddd.adCode);// 区县代码
			paras.put("adName", rVO.hddd.adName);// 区县名称
		}
		JSONArray itemArray = new JSONArray();
		for (int i = 0; i < rVO.items.size(); i++) {
			try {
				PublishItemVO vo = rVO.items.get(i);
				JSONObject json = new JSONObject();
				if(vo.type==0){
					json.put("itemTxt", vo.txt);
					json.put("itemRes", "");
					json.put("videoImgRes", "");
				}else if(1 == vo.type){
					json.put("itemTxt", vo.txt);
					json.put("itemRes", vo.img.netPath);
					json.put("videoImgRes", "");
				}else if(2 == vo.type){
					json.put("itemTxt", vo.txt);
					json.put("itemRes", vo.video.netPath);
					json.put("videoImgRes", vo.videoImg.netPath);
				}else{
					// Items whose type is not 0, 1 or 2 never reach itemArray.
					continue;
				}
				itemArray.put(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
 		if(itemArray.length()>0){
			paras.put("actSpecialItem", itemArray.toString());
		}
		// 报名信息
		JSONArray signItemArray = new JSONArray();
		// rVO.bmxx and, below, rVO.hdbq must be non-null lists, just as in saveAct.
		for (int i = 0; i < rVO.bmxx.size(); i++) {
			try {
				WaitItemVO vo = rVO.bmxx.get(i);
				JSONObject json = new JSONObject();
				json.put("itemName", vo.itemName);
				json.put("required", vo.required);
				signItemArray.put(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if(signItemArray.length()>0){
			paras.put("signItem", signItemArray.toString());
		}
		// 标签信息
		JSONArray labelArray = new JSONArray();
		for (int i = 0; i < rVO.hdbq.size(); i++) {
			try {
				LabelVO vo = rVO.hdbq.get(i);
				JSONObject json = new JSONObject();
				json.put("labelId", vo.id);
				labelArray.put(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if(labelArray.length()>0){
			paras.put("actLabRex", labelArray.toString());
		}
		// Posted as multipart, matching saveAct.
		Net.postMulti(url, paras, back);
	}
	
	/**
	 * 预览文章
	 * @param actId  文章id
	 * @param styleId 样式
	 * @param back
	 */
	public static void previewArticle(String actId,String styleId,BackAdapter back){
		// The article id is sent under the key actId, the same key that previewAct uses.
		String url = Const.SERVER_API + "acticle/previewArticle";
		Map<String,Object>paras = V.getParas(back.c);
		paras.put("actId", actId);
		paras.put("styleId", styleId);
		Net.post(url, paras, back);
	}
	
	/**
	 * 发布文章
	 * @param actId  文章ID
	 * @param back
	 */
	public static void releaseArticle(String actId,BackAdapter back){
		// The article id is sent under the key id, mirroring releaseAct.
		String url = Const.SERVER_API + "acticle/releaseArticle";
		Map<String,Object>paras = V.getParas(back.c);
		paras.put("id", actId);
		Net.post(url, paras, back);
	}
	
	/**
	 * 删除活动
	 * @param actId
	 * @param back
	 */
	public static void deleteActById(String actId,BackAdapter back)
	{
		// Deletion needs only the id, sent under the key id, and the outcome is reported through
		// back.
		String url = Const.SERVER_API + "acticle/delActById";
		Map<String,Object>paras = V.getParas(back.c);
		paras.put("id", actId);	
		Net.post(url, paras, back);
	}
}
