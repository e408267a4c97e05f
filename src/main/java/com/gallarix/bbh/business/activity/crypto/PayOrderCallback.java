/*
 * Handles the server reply to an order submission. A zero code starts the payment chosen by
 * payType, and any other code shows the reply's message as a toast. The Alipay path passes the
 * encryptStr field to AlipayPayer. The WeChat path passes the whole data object, as JSON text, to
 * WechatPayHelper.pay, which reads the signed request fields from it. In both paths the orderNum
 * and the listener go to the payer.
 */
package com.gallarix.bbh.business.activity.crypto;

import android.app.Activity;

import com.velsalio.fw.log.L;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.activity.alipay.AlipayPayer;
import com.gallarix.bbh.business.activity.wechat.WechatPayHelper;

import org.json.JSONObject;

/**
 * 订单提交请求回调
 * 
 */
public class PayOrderCallback extends BackAdapter {

	public PayOrderCallback(Activity activity, int payType,
			PayResultListener listener) {
		super(activity);
		this.activity = activity;
		this.payType = payType;
		this.listener = listener;
	}

	public static final int TYPE_ALIPAY = 0;
	public static final int TYPE_WECHAT = 1;
	public static final String TAG = PayOrderCallback.class.getSimpleName();

	private Activity activity;

	private int payType;
	private PayResultListener listener;

	@Override
	public void deal(String jsonStr) throws Exception {
		JSONObject json = new JSONObject(jsonStr);
		int code = json.getInt("code");
		// A payType other than the two constants does nothing, and a missing data field throws
		// JSONException out of deal.
		if (code == 0) {
			// 成功
			if (payType == TYPE_ALIPAY) {
				// 支付宝支付
				String payInfo = json.getJSONObject("data").getString(
						"encryptStr");
				String orderNum = json.getJSONObject("data").getString(
						"orderNum");
				L.d(TAG, "1、支付宝支付--->获取加密字符串！");
				new AlipayPayer(activity, orderNum, listener).pay(payInfo);
			} else if (payType == TYPE_WECHAT) {
				// 微信支付
				String payInfo = json.getString("data");
				String orderNum = json.getJSONObject("data").getString(
						"orderNum");
				L.d(TAG, "1、微信支付--->获取加密字符串！");
				new WechatPayHelper(activity, orderNum, listener).pay(payInfo);
			}
		} else {
			Msg.showShortToast(activity, json.getString("message"));
		}
	}
}
