/*
 * Drives phone login and verification-code requests. The static login checks the phone and the
 * code, shows a progress dialog and sends the request with a LoginCallback; that callback calls
 * bindPushAlias after a successful login. An instance attaches a SendCodeClickListener to the code
 * button. Each click stores the activity, view and resources that CountdownHandler later reads,
 * then requests a code unless codeSending is set. Only CountdownHandler clears codeSending, when
 * it receives zero.
 */
package com.gallarix.bbh.business.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.velsalio.fw.C;
import com.velsalio.fw.V;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.UserApi;

@SuppressLint("HandlerLeak")
public class LoginHelper {
	Activity activity;
	TextView textView;
	Resources resources;
	/**
	 * Built with Handler's no-argument constructor, so it uses the Looper of the thread that
	 * constructs LoginHelper, and that thread must have one.
	 */
	Handler handler = new CountdownHandler(this);
	/**
	 * 获取验证码防止重复获取的标记
	 */
	boolean codeSending = false;

	/**
	 * 用户登录
	 * 
	 * @param activity
	 * @param phone
	 * @param code
	 */
	public static void login(Activity activity, String phone, String code) {
		if (C.isEmpty(phone)) {
			Msg.showShortToast(activity, R.string.login_ck_phone);
		} else if (11 != phone.length()) {
			Msg.showShortToast(activity, R.string.addr_tel_ck2);
		} else if (C.isEmpty(code)) {
			Msg.showShortToast(activity, R.string.login_ck_check_code);
		} else {
			Msg.showProgressDialog(activity);
			UserApi.login(phone, code, new LoginCallback(activity, phone,
					activity));
		}

	}

	/**
	 * JPush设置别名
	 * 
	 * @param mContext
	 */
	static void bindPushAlias(Context mContext) {
		if (JPushInterface.isPushStopped(mContext)) {
			JPushInterface.resumePush(mContext);
		}
		// The alias joins the user's mobilePhone with the result of V.getPushCode, and
		// AliasCallback keeps the same string for its retry.
		String alias = V.getUserInfo(mContext).mobilePhone
				+ V.getPushCode(mContext);
		JPushInterface.setAlias(mContext, alias, new AliasCallback(mContext,
				alias));
	}

	public void bindSendCodeButton(Activity activity, TextView textView,
			EditText mobilePhone) {
		textView.setOnClickListener(new SendCodeClickListener(this, activity,
				textView, mobilePhone));
	}

	public void onSendCodeClick(Activity activity, TextView view, EditText editText) {
		this.textView = view;
		this.activity = activity;
		this.resources = activity.getResources();
		String mobile = editText.getText().toString();
		sendVerifyCode(mobile);
	}

	/**
	 * 获取手机验证码
	 * 
	 * @param mobile
	 */
	private void sendVerifyCode(String mobile) {
		if (C.isEmpty(mobile)) {
			Msg.showShortToast(activity, R.string.login_ck_phone);
		} else if (11 != mobile.length()) {
			Msg.showShortToast(activity, R.string.addr_tel_ck2);
		} else {
			if (codeSending) {
				return;
			}
			codeSending = true;
			UserApi.getPhoneCode(mobile, new SendCodeBack(this, activity));
		}

	}
}
