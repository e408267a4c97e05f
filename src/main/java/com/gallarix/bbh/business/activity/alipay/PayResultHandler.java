/*
 * Handles the payment result on the payer's handler thread. It wraps the raw result map in a
 * PayResult, calls the listener method that matches its status with the payer's orderInfo, then
 * shows a toast.
 */
package com.gallarix.bbh.business.activity.alipay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;

import java.util.Map;

class PayResultHandler extends Handler{
	
	final AlipayPayer payer;
	
	PayResultHandler(AlipayPayer p){
		this.payer = p;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Only what == 1, as set by PayRunnable, is acted on; other messages are ignored.
		switch (msg.what) {
		
		// 支付结果
		case 1: {
			@SuppressWarnings("unchecked")
			PayResult payResult = new PayResult((Map<String, String>) msg.obj);
			
			String resultInfo = payResult.getResultStatus();
			
			// Status 9000 leads to onSuccess and 6001 to onCancel. Any other status, including
			// null, leads to onFail, since TextUtils.equals tolerates null.
			if (TextUtils.equals(resultInfo, "9000")) {
				payer.listener.onSuccess(payer.orderInfo);
				Msg.showShortToast(payer.activity, R.string.wallet_pay_ok);
			} else {
				if (TextUtils.equals(resultInfo, "6001")) {
					payer.listener.onCancel(payer.orderInfo);
					Msg.showShortToast(payer.activity, R.string.wallet_pay_cancel);
				} else {
					payer.listener.onFail(payer.orderInfo);
					Msg.showShortToast(payer.activity, R.string.wallet_pay_fail);
				}
			}
			break;
		}
		
		default:
			break;
		}
	};
}
