/*
 * Sends each JPush broadcast action through the app context, runs the main looper so the receiver
 * handles them, then checks the values the receiver logged under its tag, in order.
 */
package com.gallarix.bbh.broadcast;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class JpushReceiverTest {

	/** Each push action the manifest routes to the receiver is taken in and its content logged. */
	@Test
	public void eachPushAction() {
		Context app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg1"));
		app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "msg1"));
		app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 42));
		app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
		app.sendBroadcast(new Intent(JPushInterface.ACTION_RICHPUSH_CALLBACK).putExtra(JPushInterface.EXTRA_EXTRA, "rich1"));
		app.sendBroadcast(new Intent(JPushInterface.ACTION_CONNECTION_CHANGE).putExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, true));
		// Sent broadcasts are delivered on the main looper, so nothing is logged until it is
		// idled.
		ShadowLooper.idleMainLooper();
		StringBuilder said = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JpushReceiver")) {
			// Lines mentioning onReceive are skipped, and the greedy pattern cuts each other
			// message to what follows its last space or colon, so only the extra's value or the
			// fixed phrase remains.
			if (!item.msg.contains("onReceive")) said.append(item.msg.replaceAll(".*[ :]", "")).append(' ');
		}
		// Values appear in sending order, each followed by one space, including after the last.
		assertEquals("reg1 msg1 接收到推送下来的通知 42 用户点击打开了通知 rich1 true ", said.toString());
	}
}
