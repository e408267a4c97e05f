/*
 * Base callback for Net requests. On success it parses the bytes as JSON, raises at most one
 * login-expired alert at a time when code is 17, and then passes the raw string to the subclass's
 * deal. Parse failures and exceptions from deal are logged and toasted.
 */
package com.velsalio.fw.net;

import android.content.Context;
import android.content.Intent;

import com.velsalio.R;
import com.velsalio.fw.log.L;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.activity.login.LoginActivity;

import java.util.Map;

import org.json.JSONObject;

/**
 * 网络返回成功方法<br>
 * 封装了字符串返回处理和错误返回封装吐司<br>
 *
 */
public abstract  class BackAdapter implements Net.Back {
	private final static String TAG=BackAdapter.class.getSimpleName();
	/**
	 * 是否检查登录失效（code为17）
	 */
	private boolean loseCheck=true;
	public Context c;
	public BackAdapter(Context c){
		this.c=c;
	}
	
	public BackAdapter(Context c,boolean loseCheck){
		this.c=c;
		this.loseCheck=loseCheck;
	}
	/**
	 * Static, so it is shared by every instance. A second code-17 reply shows no alert until the
	 * user dismisses the first.
	 */
	public static boolean loseFlag=true;
	@Override
	public void success(String url,Map<String,Object> params,int type , byte[] date) {
		JSONObject json = null;
		try {
			// Decodes with the platform default charset.
			String jsonStr=new String(date);
			json = new JSONObject(jsonStr);
			// getInt throws when "code" is absent. That skips deal and shows the parse-error
			// toast.
			if(loseCheck&&17==json.getInt("code")){
				if(loseFlag){
					loseFlag=false;
					Msg.showAlert(c, json.getString("message"), new Msg.BackBotton() {
						@Override
						public void back(boolean selecte) {
							loseFlag=true;
							Intent intent=new Intent(c, LoginActivity.class);
							c.startActivity(intent);
						}
					});
				}
			}
			// Still runs after a code-17 alert, so deal must cope with that reply.
			deal(jsonStr);
		} catch (Exception e) {
			String str=c.getResources().getString(R.string.app_parse_error)+e.getMessage();
			L.e(TAG, str, e);
			Msg.showShortToast(c,str);
		}
	}

	
	/**
	 * 对返回字符串进行处理方法
	 * @param str 返回字符串
	 * @throws Exception
	 */
	public abstract void deal(String str) throws Exception;
	
	@Override
	public void error(String url,Map<String,Object> params,int type , byte[] date) {
		Msg.cancleProgressDialog();
		// A type of -1 shows the no-network text. Any other value shows the server-error text.
		int strId=(-1==type) ? R.string.app_no_net : R.string.app_server_error;
		String msg=c.getResources().getString(strId);
		L.e(TAG, msg);
		Msg.showLongToast(c,msg);
	}
}
