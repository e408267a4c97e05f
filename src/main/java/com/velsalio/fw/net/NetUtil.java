/*
 * Saves an Apache HttpClient's cookies between sessions and picks a MIME type from a file
 * extension. getAndStoreCookies turns each cookie in the client's store into a NetCookie JSON
 * string and saves the whole array under one KeyHelp key. setRequestCookies reads that array back
 * and adds each cookie to another client's store. Nothing is restored unless a store call has run
 * first. getServerContentType is separate and only matches strings.
 */
package com.velsalio.fw.net;

import com.velsalio.fw.C;
import com.velsalio.fw.db.KeyHelp;
import com.velsalio.fw.log.L;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

public class NetUtil {
	private final static String TAG = "NetUtil";
	
	/**
	 * Single key under which the JSON array of all saved cookies lives, shared by the save and
	 * restore methods.
	 */
	private static final String COOKIE_STORE_KEY = "my_cookie_data";//cookie存储到keyfile的key值
	private static final boolean COOKIE_DEBUG = false;
	
	/**
	 * Fills the list one cookie at a time, so if parsing fails partway the cookies decoded before
	 * the failure are still added to the client.
	 */
	public static void setRequestCookies(DefaultHttpClient client) {
		// Set Cookies
		List<Cookie> requestCookies = new ArrayList<Cookie>();
		try {
			// The stored value is a JSON array whose elements are themselves JSON strings, one per
			// cookie, as written by getAndStoreCookies.
			String cookies = KeyHelp.getKeyFromFile(COOKIE_STORE_KEY, "");
			if (C.isNotEmpty(cookies)) {
				JSONArray json = new JSONArray(cookies);
				for (int i = 0; i < json.length(); i++) {
					// NetCookie.fromJson rebuilds the saved form and toCookie turns it back into
					// the HttpClient Cookie type the store accepts.
					requestCookies.add(NetCookie.fromJson(json.getString(i))
							.toCookie());
				}
			}
		} catch (Exception e) {
			// Any failure, such as a malformed array or a bad entry, is only logged, and the
			// method goes on to add whatever was parsed.
			L.e("MyCookie", "转换对象失败", e);
		}
		if (requestCookies.size() > 0) {
			for (Cookie c : requestCookies) {
				// Cookies are added to the client's existing store, not swapped in for it.
				client.getCookieStore().addCookie(c);
			}
		}
	}
	//存储cookies
	public static void getAndStoreCookies(DefaultHttpClient client) {
		// Obtain cookies from the client's cookie store
		List<Cookie> responseCookies = client.getCookieStore().getCookies();
		// A null or empty store writes nothing, so cookies saved earlier stay in the file and are
		// not cleared.
		if (responseCookies != null && responseCookies.size() > 0) {
			// Store Cookies
			JSONArray json = new JSONArray();
			for (Cookie c : responseCookies) {
				json.put((new NetCookie(c)).toJson());
			}
			// Replaces the whole saved array with the current store's contents on every call.
			KeyHelp.putKeyToFile(COOKIE_STORE_KEY, json.toString());
		}
	}
	
	/**
	 * Returns a MIME type for the text after the last dot, compared without regard to case, with
	 * octet-stream as the fallback. A null name throws at the first lastIndexOf call.
	 */
	public static String getServerContentType(String fileName) {
		String type = "application/octet-stream";
		// A name with no dot has no extension, so the default is returned straight away.
		if (fileName.lastIndexOf(".") < 0)
			return type;
		// Only the part after the last dot counts. For example "photo.backup.JPG" gives "JPG",
		// which matches "jpg" and yields image/jpeg. "file." gives an empty extension, and
		// "dir.v2/file" gives "v2/file"; neither matches any branch, so both fall through to the
		// default.
		fileName = fileName.substring(fileName.lastIndexOf(".") + 1);
		if (fileName.equalsIgnoreCase("html")
				|| fileName.equalsIgnoreCase("htm")
				|| fileName.equalsIgnoreCase("shtml")) {
			type = "text/html";
		} else if (fileName.equalsIgnoreCase("apk")) {
			type = "application/vnd.android.package-archive";
		} else if (fileName.equalsIgnoreCase("sis")) {
			// The sis and sisx branches map to the same type even though they are checked one
			// after the other.
			type = "application/vnd.symbian.install";
		} else if (fileName.equalsIgnoreCase("sisx")) {
			type = "application/vnd.symbian.install";
		} else if (fileName.equalsIgnoreCase("exe")) {
			type = "application/x-msdownload";
		} else if (fileName.equalsIgnoreCase("msi")) {
			type = "application/x-msdownload";
		} else if (fileName.equalsIgnoreCase("css")) {
			type = "text/css";
		} else if (fileName.equalsIgnoreCase("xml")) {
			type = "text/xml";
		} else if (fileName.equalsIgnoreCase("gif")) {
			type = "image/gif";
		} else if (fileName.equalsIgnoreCase("jpeg")
				|| fileName.equalsIgnoreCase("jpg")) {
			type = "image/jpeg";
		} else if (fileName.equalsIgnoreCase("js")) {
			type = "application/x-javascript";
		} else if (fileName.equalsIgnoreCase("atom")) {
			type = "application/atom+xml";
		} else if (fileName.equalsIgnoreCase("rss")) {
			type = "application/rss+xml";
		} else if (fileName.equalsIgnoreCase("mml")) {
			type = "text/mathml";
		} else if (fileName.equalsIgnoreCase("txt")) {
			type = "text/plain";
		} else if (fileName.equalsIgnoreCase("jad")) {
			type = "text/vnd.sun.j2me.app-descriptor";
		} else if (fileName.equalsIgnoreCase("wml")) {
			type = "text/vnd.wap.wml";
		} else if (fileName.equalsIgnoreCase("htc")) {
			type = "text/x-component";
		}
		/**** 图 片 ****/
		else if (fileName.equalsIgnoreCase("png")) {
			type = "image/png";
		} else if (fileName.equalsIgnoreCase("tif")
				|| fileName.equalsIgnoreCase("tiff")) {
			type = "image/tiff";
		} else if (fileName.equalsIgnoreCase("wbmp")) {
			type = "image/vnd.wap.wbmp";
		} else if (fileName.equalsIgnoreCase("ico")) {
			type = "image/x-icon";
		} else if (fileName.equalsIgnoreCase("jng")) {
			type = "image/x-jng";
		} else if (fileName.equalsIgnoreCase("bmp")) {
			type = "image/x-ms-bmp";
		} else if (fileName.equalsIgnoreCase("svg")) {
			type = "image/svg+xml";
		}
		else if (fileName.equalsIgnoreCase("jar")
				|| fileName.equalsIgnoreCase("war")
				|| fileName.equalsIgnoreCase("ear")) {
			type = "application/java-archive";
		} else if (fileName.equalsIgnoreCase("doc")) {
			type = "application/msword";
		} else if (fileName.equalsIgnoreCase("pdf")) {
			type = "application/pdf";
		} else if (fileName.equalsIgnoreCase("rtf")) {
			type = "application/rtf";
		} else if (fileName.equalsIgnoreCase("xls")) {
			type = "application/vnd.ms-excel";
		} else if (fileName.equalsIgnoreCase("ppt")) {
			type = "application/vnd.ms-powerpoint";
		} else if (fileName.equalsIgnoreCase("7z")) {
			type = "application/x-7z-compressed";
		} else if (fileName.equalsIgnoreCase("rar")) {
			type = "application/x-rar-compressed";
		} else if (fileName.equalsIgnoreCase("swf")) {
			type = "application/x-shockwave-flash";
		} else if (fileName.equalsIgnoreCase("rpm")) {
			type = "application/x-redhat-package-manager";
		} else if (fileName.equalsIgnoreCase("der")
				|| fileName.equalsIgnoreCase("pem")
				|| fileName.equalsIgnoreCase("crt")) {
			type = "application/x-x509-ca-cert";
		} else if (fileName.equalsIgnoreCase("xhtml")) {
			type = "application/xhtml+xml";
		} else if (fileName.equalsIgnoreCase("zip")) {
			type = "application/zip";
		} else if (fileName.equalsIgnoreCase("mid")
				|| fileName.equalsIgnoreCase("midi")
				|| fileName.equalsIgnoreCase("kar")) {
			type = "audio/midi";
		} else if (fileName.equalsIgnoreCase("mp3")) {
			type = "audio/mpeg";
		} else if (fileName.equalsIgnoreCase("ogg")) {
			type = "audio/ogg";
		} else if (fileName.equalsIgnoreCase("m4a")) {
			type = "audio/x-m4a";
		} else if (fileName.equalsIgnoreCase("ra")) {
			type = "audio/x-realaudio";
		}
		/**** 视 频 ****/
		else if (fileName.equalsIgnoreCase("3gpp")
				|| fileName.equalsIgnoreCase("3gp")) {
			type = "video/3gpp";
		} else if (fileName.equalsIgnoreCase("mp4")) {
			type = "video/mp4";
		} else if (fileName.equalsIgnoreCase("mpeg")
				|| fileName.equalsIgnoreCase("mpg")) {
			type = "video/mpeg";
		} else if (fileName.equalsIgnoreCase("mov")) {
			type = "video/quicktime";
		} else if (fileName.equalsIgnoreCase("flv")) {
			type = "video/x-flv";
		} else if (fileName.equalsIgnoreCase("m4v")) {
			type = "video/x-m4v";
		} else if (fileName.equalsIgnoreCase("mng")) {
			type = "video/x-mng";
		} else if (fileName.equalsIgnoreCase("asx")
				|| fileName.equalsIgnoreCase("asf")) {
			type = "video/x-ms-asf";
		} else if (fileName.equalsIgnoreCase("wmv")) {
			type = "video/x-ms-wmv";
		} else if (fileName.equalsIgnoreCase("avi")) {
			type = "video/x-msvideo";
		}
		// Any extension missing from the chain keeps the octet-stream default set at the start.
		return type;
	}
}
