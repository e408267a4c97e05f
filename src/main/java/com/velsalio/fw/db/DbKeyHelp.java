/*
 * Keeps key–value pairs in SQLite table TB_KEY: id is the primary-key key, content the value,
 * mytime the write time in milliseconds. Each instance runs the create-table statement on the
 * shared DbBaseHelp database, so the table exists before add, get or delete runs.
 */
package com.velsalio.fw.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DbKeyHelp {
	private static final String TBL_NAME="TB_KEY";
	private static final String CREATE_TBL="create table if not exists "+TBL_NAME+"(id text primary key,content text,mytime text)";
	private DbBaseHelp help;
	public DbKeyHelp(Context ctx){
		help = DbBaseHelp.getInstance(ctx);
		//建表
		SQLiteDatabase db = help.getWritableDatabase();
		db.execSQL(CREATE_TBL);
	}
	
	/**
	 * Insert only: an existing key is not replaced because id is the primary key, which is why
	 * KeyHelp.putKeyToDb deletes the key first. Exceptions are logged and give false.
	 */
	public boolean add(String key,String value){
		boolean isSuc=false;
		try {
			ContentValues cv = new ContentValues();
			cv.put("id", key);
			cv.put("content", value);
			cv.put("mytime", String.valueOf(System.currentTimeMillis()));
			
			help.getWritableDatabase().insert(TBL_NAME, null, cv);
			isSuc=true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuc;
	}
	
	public String get(String key){
		Cursor c=null;
		String content=null;
		try {
			c = help.getReadableDatabase().query(TBL_NAME, null, "id=?", new String[]{String.valueOf(key)}, null, null, null);
			// The primary key allows at most one row, so the loop reads it if present. content
			// stays null when there is no row or the query fails.
			while(c.moveToNext()){
				content=(c.getString(c.getColumnIndex("content")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(c!=null){
				try {
					c.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}
		return content;
	}
	
	public void delete(String key){
		try {
			// Deleting a missing key changes nothing; errors are only logged.
			help.getWritableDatabase().delete(TBL_NAME, "id=?", new String[]{String.valueOf(key)});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
