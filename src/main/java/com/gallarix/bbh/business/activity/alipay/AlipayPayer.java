/*
 * Starts an Alipay payment for an order string and reports the outcome to a PayResultListener
 * through PayResultHandler, always passing back the orderInfo object given to the constructor.
 */
package com.gallarix.bbh.business.activity.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;

import com.gallarix.bbh.business.activity.crypto.PayResultListener;

public class AlipayPayer {

	public static final String APP_ID = "YOUR_ALIPAY_APP_ID";
	public static final String TAG = AlipayPayer.class.getSimpleName();

	private static final int MSG_PAY_RESULT = 1;
	
	Activity activity;
	Object orderInfo;
	
	PayResultListener listener;
	
	public AlipayPayer(Activity ctx, Object orderInfo, PayResultListener l) {
		activity = ctx;
		this.orderInfo = orderInfo;
		this.listener = l;
		
	}

	/**
	 * This uses Handler's no-argument constructor, so results are handled on the Looper of the
	 * thread that builds this payer.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new PayResultHandler(this);

	/**
	 * This string goes to Alipay, while the orderInfo field passed to the listener stays the
	 * constructor's object.
	 */
	public void pay(String orderInfo) {

		final Runnable payRunnable = new PayRunnable(this, orderInfo);
		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

}
