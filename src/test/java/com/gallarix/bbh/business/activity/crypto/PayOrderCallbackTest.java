/*
 * Drives PayOrderCallback with canned server responses and records which PayResultListener outcome
 * fires. The Alipay case runs with PayTask's status at 6001, then at 9000, then with a refused
 * order. The WeChat case builds the pay entry screen that the callback starts and waits for its
 * cancel to reach the listener. Toast texts show what the user is told for each outcome.
 */
package com.gallarix.bbh.business.activity.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.gallarix.bbh.Host;
import com.gallarix.bbh.wxapi.WXPayEntryActivity;
import com.gallarix.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayOrderCallbackTest {

	/** Records which outcome the listener heard, with its data. */
	static class Told implements PayResultListener {
		String what;
		public void onSuccess(Object data) { what = "ok " + data; }
		public void onCancel(Object data) { what = "cancel " + data; }
		public void onFail(Object data) { what = "fail " + data; }
	}

	/**
	 * A bare activity hosts the callback and records the activity the WeChat path starts.
	 */
	private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

	private Told pay(int type, String response) {
		Told told = new Told();
		// success is called directly with the response bytes, so no network request is made.
		new PayOrderCallback(act, type, told).success("order", null, 0, response.getBytes());
		return told;
	}

	/** An order paid with Alipay: unpaid by default, paid when the billing stand-in says 9000. */
	@Test
	public void alipay() {
		String order = "{code:0,data:{encryptStr:'app_id=1&sign=x',orderNum:'N1'}}";
		Told told = pay(PayOrderCallback.TYPE_ALIPAY, order);
		Host.until(() -> told.what != null);
		// With the status at 6001 the callback reports onCancel with the order number N1.
		assertEquals("cancel N1", told.what);
		assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());

		PayTask.setResultStatusForTest("9000");
		try {
			Told paid = pay(PayOrderCallback.TYPE_ALIPAY, order);
			Host.until(() -> paid.what != null);
			assertEquals("ok N1", paid.what);
			assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		} finally {
			// Resetting in finally keeps the static 9000 status from reaching later cases.
			PayTask.setResultStatusForTest("6001");
		}

		// A refused order shows the server's message and pays nothing.
		Told refused = pay(PayOrderCallback.TYPE_ALIPAY, "{code:3,message:'库存不足'}");
		assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
		// A non-zero code stops before payment, so no listener method runs.
		assertNull(refused.what);
	}

	/** An order paid with WeChat: the pay screen WeChat opens tells the helper, which tells the listener. */
	@Test
	public void wechat() {
		Told told = pay(PayOrderCallback.TYPE_WECHAT, "{code:0,data:{appid:'wx1',partnerid:'p',prepayid:'pp',"
				+ "noncestr:'n',timestamp:'1',package:'Sign=WXPay',sign:'s',orderNum:'N2'}}");
		Intent wx = shadowOf(act).getNextStartedActivity();
		WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, wx).setup().get();
		assertEquals("用户取消支付!", ((TextView) entry.findViewById(R.id.txt)).getText().toString());
		Host.until(() -> told.what != null);
		assertEquals("cancel N2", told.what);
		assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
	}
}
