/*
 * getInstance creates a single SQLiteOpenHelper for my.db at schema version 2 and returns it on
 * later calls. onCreate and onUpgrade do nothing, so DbKeyHelp makes its own table.
 */
package com.velsalio.fw.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbBaseHelp extends SQLiteOpenHelper {
	private static DbBaseHelp help;
	private static final String DB_NAME="my.db";

	
	public static DbBaseHelp getInstance(Context ctx){
		if(help==null){
			help=new DbBaseHelp(ctx);
		}
		return help;
	}
	
	private DbBaseHelp(Context ctx){
		super(ctx, DB_NAME, null, 2);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
