package com.velsalio.fw.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

/**
 * 与服务器通信的密钥: encryption packs strings into one encrypted text, decrypt gives them back
 * in order.
 */
public class KeyCheck {
	/** 加密口令 */
	private static final String PASSWORD = "velsalio.fw.KeyCheck";

	/** 加密, 失败时为 null */
	public static String encryption(String... parts) {
		try {
			return SecurityUtil.encrypt(new JSONArray(Arrays.asList(parts)).toString(), PASSWORD);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** 解密, 失败时为空列表 */
	public static List<String> decrypt(String key) {
		List<String> list = new ArrayList<String>();
		try {
			JSONArray array = new JSONArray(SecurityUtil.decrypt(key, PASSWORD));
			for (int i = 0; i < array.length(); i++) {
				list.add(array.getString(i));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
}
