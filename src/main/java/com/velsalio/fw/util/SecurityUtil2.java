package com.velsalio.fw.util;

import android.annotation.SuppressLint;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/** 加密工具 */
public class SecurityUtil2 {

	@SuppressLint("TrulyRandom")
	public static String encrypt(String info, String password) throws Exception {
		// 8字节盐值（占位）
		byte[] keySalt = { 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0 };
		PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray());
		SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(keySpec);
		Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
		cipher.init(Cipher.ENCRYPT_MODE, key, new PBEParameterSpec(keySalt, 1000));
		byte[] ciphertext = cipher.doFinal(info.getBytes());
		ciphertext = Base64.encode(ciphertext, Base64.DEFAULT);
		return new String(ciphertext).trim();
	}

	public static String decrypt(String info, String password) throws Exception {
		byte[] ciphertext = Base64.decode(info.getBytes(), Base64.DEFAULT);
		// 8字节盐值（占位）
		byte[] keySalt = { 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0 };
		PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray());
		SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(keySpec);
		Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
		cipher.init(Cipher.DECRYPT_MODE, key, new PBEParameterSpec(keySalt, 1000));
		byte[] clear = cipher.doFinal(ciphertext);
		return new String(clear);
	}
}
