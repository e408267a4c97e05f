/*
 * Starts a WeChat payment and reports its outcome to a PayResultListener. The constructor creates
 * and registers the API object. It also registers a receiver for ACTION_WX_FINISH, so the receiver
 * is in place before pay sends the request. pay turns the server's JSON into a PayReq and sends
 * it. When the finish broadcast arrives with a code extra, the receiver unregisters itself and
 * maps 0, -1 and -2 to success, failure and cancel, each with a toast.
 */
package com.gallarix.bbh.business.activity.wechat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.velsalio.fw.log.L;
import com.velsalio.fw.util.Msg;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.activity.crypto.PayResultListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付辅助类
 * 
 */
public class WechatPayHelper {

	public WechatPayHelper(Activity activity, Object orderData,
			PayResultListener listener) {
		this.activity = activity;
		this.listener = listener;
		this.orderData = orderData;
		// 微信接口注册
		api = WXAPIFactory.createWXAPI(activity, APP_ID);
		// 将该app注册到微信
		api.registerApp(APP_ID);
		// 支付结果回调接收器
		registerResultReceiver();

	}

	private Activity activity;

	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	public static final String ACTION_WX_FINISH = "action_intent_wx_finish";
	public static final String TAG = WechatPayHelper.class.getSimpleName();
	private PayResultListener listener;
	/**
	 * Passed unchanged to whichever listener method fires; PayOrderCallback supplies the order
	 * number here.
	 */
	private Object orderData;

	private IWXAPI api;
	private WxResultReceiver resultReceiver;

	/**
	 * 微信支付
	 * 
	 * @param payInfo
	 */
	public void pay(String payInfo) throws JSONException {
		// Each of the seven keys is required; a missing one throws JSONException. If checkArgs
		// fails, nothing is sent, the listener is never called and the receiver is unregistered.
		PayReq req = new PayReq();
		JSONObject data = new JSONObject(payInfo);
		req.appId = data.getString("appid");
		req.partnerId = data.getString("partnerid");
		req.prepayId = data.getString("prepayid");
		req.nonceStr = data.getString("noncestr");
		req.timeStamp = data.getString("timestamp");
		req.packageValue = data.getString("package");
		req.sign = data.getString("sign");
		// 发起支付
		if (req.checkArgs()) {
			L.d(TAG, "2、微信支付--->调起支付！");
			api.sendReq(req);
		} else {
			activity.unregisterReceiver(resultReceiver);
		}

	}

	/**
	 * 注册微信支付结果广播接收器
	 */
	private void registerResultReceiver() {
		resultReceiver = new WxResultReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_WX_FINISH);
		// On Android 13 and later the receiver is registered with RECEIVER_NOT_EXPORTED, so
		// broadcasts from other apps do not reach it. Older versions take no such flag.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			activity.registerReceiver(resultReceiver, filter,
					Context.RECEIVER_NOT_EXPORTED);
		} else {
			activity.registerReceiver(resultReceiver, filter);
		}
	}

	/**
	 * 微信支付结果广播接收器
	 * 
	 */
	private class WxResultReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent.getAction().equals(ACTION_WX_FINISH)) {
				Bundle bund = intent.getExtras();
				// A broadcast without a code extra is ignored and leaves the receiver registered
				// for the next one.
				if (bund != null && bund.containsKey("code")) {
					int code = bund.getInt("code");
					L.d(TAG, "3、微信支付--->结果回调！--->" + code);
					// Unregistering here means each helper reports at most one result. A code
					// other than 0, -1 or -2 still unregisters the receiver but calls no listener
					// method.
					activity.unregisterReceiver(resultReceiver);
					if (0 == code) {
						// 支付成功
						listener.onSuccess(orderData);
						Msg.showShortToast(activity, R.string.wallet_pay_ok);
					} else if (-1 == code) {
						// 支付失败
						listener.onFail(orderData);
						Msg.showShortToast(activity, R.string.wallet_pay_fail);
					} else if (-2 == code) {
						// 取消操作
						listener.onCancel(orderData);
						Msg.showShortToast(activity, R.string.wallet_pay_cancel);
					}
				}
			}
		}

	}
}
