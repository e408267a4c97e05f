package com.velsalio.fw.net;

import java.util.Date;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * cookie 与 json 文本的转换, 用于把登录得到的 cookie 存入本地配置文件
 */
public class NetCookie {
	private String name;
	private String value;
	private String domain;
	private String path;
	/** 过期时间(毫秒), 0 为会话cookie */
	private long expiry;
	private int version;
	private boolean secure;

	private NetCookie() {
	}

	public NetCookie(Cookie c) {
		name = c.getName();
		value = c.getValue();
		domain = c.getDomain();
		path = c.getPath();
		expiry = c.getExpiryDate() == null ? 0 : c.getExpiryDate().getTime();
		version = c.getVersion();
		secure = c.isSecure();
	}

	public String toJson() {
		JSONObject jo = new JSONObject();
		try {
			jo.put("name", name);
			jo.put("value", value);
			jo.put("domain", domain);
			jo.put("path", path);
			jo.put("expiry", expiry);
			jo.put("version", version);
			jo.put("secure", secure);
		} catch (JSONException e) {
			// put fails only for a null name or a non-finite number, neither of which occurs here
			throw new IllegalStateException(e);
		}
		return jo.toString();
	}

	public static NetCookie fromJson(String json) throws JSONException {
		JSONObject jo = new JSONObject(json);
		NetCookie nc = new NetCookie();
		nc.name = jo.getString("name");
		nc.value = jo.optString("value", null);
		nc.domain = jo.optString("domain", null);
		nc.path = jo.optString("path", null);
		nc.expiry = jo.optLong("expiry");
		nc.version = jo.optInt("version");
		nc.secure = jo.optBoolean("secure");
		return nc;
	}

	public Cookie toCookie() {
		BasicClientCookie c = new BasicClientCookie(name, value);
		c.setDomain(domain);
		c.setPath(path);
		c.setExpiryDate(expiry == 0 ? null : new Date(expiry));
		c.setVersion(version);
		c.setSecure(secure);
		return c;
	}
}
