/*
 * Hashing and encryption helpers: MD5 as lowercase hex or raw bytes, SHA digests, RSA encryption
 * with a public key and decryption with the private key, and password-based encryption of strings
 * to Base64 text and back. The digest and RSA helpers print failures and return null. encrypt and
 * decrypt throw to the caller instead. encrypt and decrypt derive key and parameters the same way,
 * so they must be given the same password.
 */
package com.velsalio.fw.util;

import android.annotation.SuppressLint;
import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/** 加密算法 */
public class SecurityUtil {

	public static String md5(String pwd) {
		try {
			MessageDigest algorithm = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so the hash of non-ASCII text depends on
			// it.
			algorithm.update(pwd.getBytes());
			byte[] bt = algorithm.digest();
			StringBuffer stringBuffer = new StringBuffer("");
			for (int i = 0; i < bt.length; i++) {
				int b1;
				// Maps each signed byte to 0–255 and pads values below 16 with a zero, giving two
				// hex digits per byte and 32 characters in all, e.g. byte -1 → 255 → "ff", byte 10
				// → "0a".
				if (bt[i] < 0) b1 = bt[i] + 256;
				else b1 = bt[i];
				if (b1 < 16) stringBuffer.append("0");
				stringBuffer.append(Integer.toHexString(b1));
			}
			return stringBuffer.toString();
		} catch (NoSuchAlgorithmException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * MD5加密
	 * @return 不可逆
	 */
	public static byte[] encryptMD5(byte[] data) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(data);
			return md5.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * SHA加密
	 * @return 不可逆
	 */
	public static byte[] encryptSHA(byte[] data) {
		try {
			// "SHA" is the standard alias for SHA-1, which gives a 20-byte digest.
			MessageDigest sha = MessageDigest.getInstance("SHA");
			sha.update(data);
			return sha.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 加密解密算法,公钥加密／秘钥解密
	 */
	public static void main(String[] args) {
		// Self-test: makes a 512-bit RSA key pair, encrypts fixed text with the public key and
		// decrypts it with the private key, then prints both arrays.
		try {
			// 生成密钥对
			KeyPairGenerator generate = KeyPairGenerator.getInstance("RSA");
			generate.initialize(512);
			KeyPair keyPair = generate.generateKeyPair();

			// 公钥加密，私钥解密
			RSAPrivateKey rsaPrivateKey = (RSAPrivateKey) keyPair.getPrivate();
			byte[] encrypt = keyPairEncrypt((RSAPublicKey) keyPair.getPublic(), "encryptText".getBytes());
			byte[] decrypt = keyPairDecrypt(rsaPrivateKey, encrypt);

			System.out.println(bytesToString(encrypt));
			System.out.println(bytesToString(decrypt));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String bytesToString(byte[] encytpe) {
		// Casts each byte straight to a char, with no charset decoding, so negative bytes turn
		// into chars from U+FF80 to U+FFFF.
		String str = "";
		for (Byte s : encytpe)
			str += (char) s.intValue();

		return str;
	}

	/**
	 * 公钥加密
	 * @param publicKey(指定公钥生成密钥)
	 * @param plainData(需要加密的数据)
	 * @return 加密后的密文
	 */
	public static byte[] keyPairEncrypt(RSAPublicKey publicKey, byte[] plainData) {
		// A null key skips the cipher and returns null. Any cipher failure also returns null after
		// printing.
		if (publicKey != null) {
			try {
				// Plain "RSA" leaves mode and padding to the provider's default. doFinal handles
				// one block, so plainData must fit within the key size less padding.
				Cipher cipher = Cipher.getInstance("RSA");
				cipher.init(Cipher.ENCRYPT_MODE, publicKey);
				return cipher.doFinal(plainData);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 私钥解密
	 * @param privateKey(指定私钥)
	 * @param encryptedData(被加密数据)
	 * @return 解密后数据
	 */
	public static byte[] keyPairDecrypt(RSAPrivateKey privateKey, byte[] encryptedData) {
		if (privateKey != null) {
			try {
				Cipher cipher = Cipher.getInstance("RSA");
				cipher.init(Cipher.DECRYPT_MODE, privateKey);
				return cipher.doFinal(encryptedData);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	// 加密工具
	@SuppressLint("TrulyRandom")
	public static String encrypt(String info, String password) throws Exception {
		// 8字节盐值（占位）
		byte[] keySalt = { 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0 };
		PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray());
		SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(keySpec);
		Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
		// The 1000 iterations and the salt must match the ones in decrypt, or decryption fails.
		cipher.init(Cipher.ENCRYPT_MODE, key, new PBEParameterSpec(keySalt, 1000));
		byte[] ciphertext = cipher.doFinal(info.getBytes());
		// trim removes the trailing newline that Base64.DEFAULT adds to its output.
		ciphertext = Base64.encode(ciphertext, Base64.DEFAULT);
		return new String(ciphertext).trim();
	}

	public static String decrypt(String info, String password) throws Exception {
		// Reverses encrypt by Base64-decoding, then PBE-decrypting with a key derived from the
		// password. A wrong password usually fails in doFinal with a padding error.
		byte[] ciphertext = Base64.decode(info.getBytes(), Base64.DEFAULT);
		// 8字节盐值（占位）
		byte[] keySalt = { 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0 };
		PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray());
		SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(keySpec);
		Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
		cipher.init(Cipher.DECRYPT_MODE, key, new PBEParameterSpec(keySalt, 1000));
		byte[] clear = cipher.doFinal(ciphertext);
		// new String uses the default charset, matching info.getBytes() in encrypt when both run
		// on the same platform.
		return new String(clear);
	}
}
