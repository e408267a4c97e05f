/*
 * Sends app-level service requests: the version check, crash-log and ID-card uploads, device info,
 * order types, location, real-name data and feedback. Most methods fill a map from V.getParas and
 * post it with Net.post. The two file uploads put a NetFile in the map and use Net.postMulti
 * instead. getLatestVersion is the only request built on Const.SERVER_WEB instead of
 * Const.SERVER_API.
 */
package com.gallarix.bbh.business.api;

import android.content.Context;

import com.velsalio.fw.Const;
import com.velsalio.fw.V;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.net.Net;
import com.velsalio.fw.net.NetFile;
import com.gallarix.bbh.business.vo.PhoneInfoVO;

import java.util.Map;

public class AppApi {

	public static final int CODE_ONE = 1;

	public static final int CODE_TWO = 2;

	/** 获取最新版本信息 */
	public static void getLatestVersion(BackAdapter handle) {

		// UpdateChecker calls this with a VersionResponseCallback.
		Net.post(Const.SERVER_WEB + "appPublish/getLatestVersion", V.getParas(handle.c), handle);

	}

	public static void uploadErrorLog(String filePath, String logDate, BackAdapter handle) {

		String url = Const.SERVER_API + "appError/addAndroidError";
		Map<String, Object> paraMap = V.getParas(handle.c);
		// Along with the log file, this sends the phone value from V.getPhone and the caller's
		// date string.
		paraMap.put("errorPhone", V.getPhone(handle.c));
		paraMap.put("errorFile", new NetFile(filePath));
		paraMap.put("errorDate", logDate);

		// The map holds a NetFile, so the request is posted as multipart.
		Net.postMulti(url, paraMap, handle);
	}

	/** 下载文件 */
	public static String getFileDownloadUrl(String fileUrl) {

		// Returns a URL string and sends no request. fileUrl is appended as given, so "a/b.jpg"
		// gives SERVER_API + "files/fileDownLoad?path=a/b.jpg".
		return Const.SERVER_API + "files/fileDownLoad?path=" + fileUrl;
	}

	/** 添加手机信息 */
	public static void addPhoneInfo(PhoneInfoVO phoneInfo, Context ctx) {

		String url = Const.SERVER_API + "appPhoneInfo/addAppPhoneInfo";
		// Takes a Context instead of a handle because no callback exists: Net.post receives null,
		// so nothing here reads the reply.
		Map<String, Object> paraMap = V.getParas(ctx);
		paraMap.put("imei",phoneInfo.imei);
		paraMap.put("imsi",phoneInfo.imsi);
		paraMap.put("phoneType",phoneInfo.phoneType);
		paraMap.put("processor",phoneInfo.processor);
		paraMap.put("memory",phoneInfo.memory);
		paraMap.put("storage",phoneInfo.storage);
		paraMap.put("resolvingPower",phoneInfo.resolvingPower);
		paraMap.put("sdk",phoneInfo.sdk);
		paraMap.put("sysVer",phoneInfo.sysVer);
		paraMap.put("carrierOperator",phoneInfo.carrierOperator);
		Net.post(url, paraMap,null);
	}

	/** 获取订单的类型 */
	public static void getOrderTypes(int projectModel,BackAdapter handle) {

		String url = Const.SERVER_API + "orderType/getOrderTypes";
		Map<String, Object> paraMap = V.getParas(handle.c);
		// The projectModel int is the only field added to the base map.
		paraMap.put("projectModel",projectModel);
		Net.post(url, paraMap,handle);
	}
	/**定位上传*/
	public static void updateLocation(double latitude,double longitude,String address,BackAdapter handle) {
		
		String url = Const.SERVER_API + "location/updateLocation";
		Map<String, Object> paraMap = V.getParas(handle.c);	
		// The coordinates are sent as doubles under the short keys "lat" and "lon".
		paraMap.put("lat",latitude);
		paraMap.put("lon",longitude);
		paraMap.put("address",address);
		Net.post(url, paraMap,handle);
	}
	
	/**
	 * 上传身份证
	 * */
	public static void uploadIdCard(String image,int status,BackAdapter handle) {
		
		String url = Const.SERVER_API + "realname/uploadIDCard";
		Map<String, Object> paraMap = V.getParas(handle.c);	
		// The image path is wrapped in a NetFile for the multipart post; status is sent as given.
		paraMap.put("file",new NetFile(image));	
		paraMap.put("status", status);
		Net.postMulti(url, paraMap,handle);
	}
	
	/**
	 * 添加实名认证
	 */
	public static void addValidate(String useName,String userIdCard,String userFront,
			String userTail,String userHand,BackAdapter handle) {
		
		String url = Const.SERVER_API + "userValidate/addValidate";
		Map<String, Object> paraMap = V.getParas(handle.c);	
		// The argument useName is sent under "userName". The three picture arguments go as path
		// strings, not files, so this is a plain post.
		paraMap.put("userName",useName);
		paraMap.put("idCardNum", userIdCard);
		paraMap.put("frontPicPath",userFront);	
		paraMap.put("tailPicPath",userTail);	
		paraMap.put("handPicPath",userHand);	
		Net.post(url, paraMap,handle);
	}
	
	/** 反馈意见 */
	public static void addFeedBack(String content,BackAdapter handle) {
		
		String url = Const.SERVER_API + "feedBack/addFeedBack";
		Map<String, Object> paraMap = V.getParas(handle.c);	
		// The content is added without an emptiness check.
		paraMap.put("content", content);

		Net.post(url, paraMap,handle);
	}
	
}
