/*
 * Holds the payer and the order string so that one payment call runs on its own thread. It hands
 * the result map to the payer's handler as a message.
 */
package com.gallarix.bbh.business.activity.alipay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.velsalio.fw.log.L;

import java.util.Map;

/**
 * 在后台线程调起支付宝支付，并把结果发给主线程处理
 * 
 */
class PayRunnable implements Runnable {
	
	private final String orderInfo;
	final AlipayPayer payer;
	
	PayRunnable(AlipayPayer p, String o){
		this.payer = p;
		this.orderInfo = o;
	}
	
    @Override
    public void run() {
    	
    	
        L.d(AlipayPayer.TAG, "2、支付宝支付--->调起支付！");
        // 构造PayTask 对象
        PayTask alipay = new PayTask(payer.activity);
        alipay.getVersion();
        // 调用支付接口
        Map<String, String> result = alipay.payV2(orderInfo, true);
        
        // payV2 blocks until Alipay returns a result map, which is logged before being handed
        // over.
        L.d(AlipayPayer.TAG, "3、支付宝支付--->结果回调！--->" + result.toString());

        Message msg = new Message();
        // PayResultHandler acts only on what == 1 and casts obj to Map<String, String>, so both
        // must stay as set here.
        msg.what = 1;
        msg.obj = result;

        payer.handler.sendMessage(msg);
    }
}
