/*
 * Provides three key–value stores behind static methods. The first is the TB_KEY table, reached
 * through a new DbKeyHelp on each call. The second is the private SharedPreferences file "config",
 * whose values pass through SecurityUtil with pwd. The third is a Properties file named config in
 * BaseConst.getAppDataDir(). The Properties file is read whole, changed, and written back whole on
 * each update.
 */
package com.velsalio.fw.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.velsalio.fw.BaseConst;
import com.velsalio.fw.C;
import com.velsalio.fw.util.SecurityUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * 键值存取：数据库、SharedPreferences（加密）以及本地配置文件
 */
public class KeyHelp {
	private static final String pwd="PLACEHOLDER_SP_KEY";


	/**
	 * 保存到DB
	 * @param ctx
	 * @param key
	 * @param value
	 */
	public static void putKeyToDb(Context ctx,String key,String value){
		// Delete then insert acts as a replace, since DbKeyHelp.add only inserts and the key is
		// the table's primary key.
		DbKeyHelp dbHelp = new DbKeyHelp(ctx);
		dbHelp.delete(key);
		dbHelp.add(key, value);
	}
	
	/**
	 * 从DB里获取值
	 * @param ctx
	 * @param key
	 * @param defaultValue
	 */
	public static String getKeyFromDb(Context ctx,String key,String defaultValue){
		DbKeyHelp db=new DbKeyHelp(ctx);
		String value = db.get(key);
		// The default stands in only for a missing row or a failed query.
		return value!=null ? value : defaultValue;
	}
	
	public static void delKeyFromDb(Context ctx,String key){
		DbKeyHelp db=new DbKeyHelp(ctx);
		db.delete(key);
	}
	
	
	/**
	 * 加密保存到SharedPreferences
	 * @param key
	 * @param value
	 */
	public static void putKeyToSP(Context ctx,String key,String value){
		SharedPreferences.Editor editor = ctx.getSharedPreferences("config", ctx.MODE_PRIVATE).edit();
		try {
			// Only values passing C.isNotEmpty are encrypted; others are stored as given, and if
			// encryption throws the plain value is stored.
			if(C.isNotEmpty(value)){
				value = SecurityUtil.encrypt(value, pwd);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		editor.putString(key, value);
		// commit waits until the change is written, unlike apply.
		editor.commit();
	}
	public static String getKeyFromSP(Context ctx,String key,String defaultValue){
		String enp = ctx.getSharedPreferences("config", ctx.MODE_PRIVATE).getString(key, null);
		String dckey = defaultValue;
		try {
			// An unset key, or a value failing C.isNotEmpty, returns defaultValue; a value that
			// cannot be decrypted is returned exactly as stored.
			if(C.isNotEmpty(enp)){
				dckey= SecurityUtil.decrypt(enp, pwd);
			}
		} catch (Exception e) {
			e.printStackTrace();
			//解密失败时返回原始存储值
			dckey = enp;
		}
		return dckey;
	}
	
	public static void delKeyFromSP(Context ctx,String key){
		SharedPreferences.Editor editor = ctx.getSharedPreferences("config", ctx.MODE_PRIVATE).edit();
		editor.remove(key);
		editor.commit();
		
	}
	
	// The file methods are synchronized so that a network thread never reads the file half rewritten.
	/**
	 * 保存相关 key 到本地配置文件
	 * @param key
	 * @param value
	 */
	public static synchronized void putKeyToFile(String key,String value){
		// The directory string from BaseConst.getAppDataDir() has "config" appended with no
		// separator added.
		String filename = BaseConst.getAppDataDir()+"config";
		
		// Properties is a Hashtable, so setProperty below throws NullPointerException for a null
		// key or value.
		Properties pp = new Properties();
		
		// Existing entries are loaded first so the rewrite keeps the other keys; if the read fails
		// the file is rewritten holding only this key.
		if(new File(filename).exists()){
			
			InputStream in = null;
			try {
				//从文件中取出所有内容
				in = new FileInputStream(filename);	
				pp.load(in);
			} catch (IOException e) {
				e.printStackTrace();
			}finally{
				if(in!=null){
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			
		}else{
			//不存在就建立文件
			try {
				new File(filename).createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		//替换掉原来或者增加一项
		pp.setProperty(key, value);
		
		OutputStream out = null;
		try {
			out = new FileOutputStream(filename);
			//将内容更新到文件中
			pp.store(out, null);
		} catch (Exception e) {
			// A failed write is rethrown as RuntimeException, unlike read errors, so callers such
			// as V.getPushCode see it.
			throw new RuntimeException(e);
		}finally{
			if(out!=null){
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}
	/**
	 * 从本地配置文件中获取相关key
	 * @param key
	 */
	public static synchronized String getKeyFromFile(String key,String defaultValue){
		String filename = BaseConst.getAppDataDir()+"config";

		// A missing file, a failed read or a missing key all return defaultValue.
		if(new File(filename).exists()){
			Properties pp = new Properties();
			try (InputStream in = new FileInputStream(filename)) {
				pp.load(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
			defaultValue = pp.getProperty(key,defaultValue);
		}
		return defaultValue;
	}
	
	public static synchronized void delKeyFromFile(String key){
		String filename = BaseConst.getAppDataDir()+"config";

		// Without a file nothing happens; otherwise the file is rewritten without the key, and it
		// is rewritten empty if loading failed.
		if(new File(filename).exists()){
			Properties pp = new Properties();
			try (InputStream in = new FileInputStream(filename)) {
				pp.load(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
			pp.remove(key);
			try (OutputStream out = new FileOutputStream(filename)) {
				pp.store(out, null);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
}
