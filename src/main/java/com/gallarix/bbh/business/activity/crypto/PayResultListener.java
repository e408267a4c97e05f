/*
 * Callbacks for a payment outcome; each one receives the order data.
 */
package com.gallarix.bbh.business.activity.crypto;

/**
 * 支付结果监听器
 * 
 */
public interface PayResultListener {

	void onSuccess(Object data);

	void onCancel(Object data);

	void onFail(Object data);

}
