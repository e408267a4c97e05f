package com.gallarix.bbh.broadcast;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.gallarix.bbh.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JpushReceiverTest {

	/** Each push action the manifest routes to the receiver is read and logged with its extra. */
	@Test
	public void eachPushAction() {
		Context app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg1"));
		app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "msg1"));
		app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 42));
		app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
		app.sendBroadcast(new Intent(JPushInterface.ACTION_RICHPUSH_CALLBACK).putExtra(JPushInterface.EXTRA_EXTRA, "rich1"));
		app.sendBroadcast(new Intent(JPushInterface.ACTION_CONNECTION_CHANGE).putExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, true));
		Host.until(() -> true);

		List<String> said = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JpushReceiver")) {
			if (item.type != Log.INFO) {
				said.add(item.msg);
			}
		}
		assertEquals("[[JpushReceiver] 接收Registration Id : reg1,"
				+ " [JpushReceiver] 接收到推送下来的自定义消息: msg1,"
				+ " [JpushReceiver] 接收到推送下来的通知, [JpushReceiver] 接收到推送下来的通知的ID: 42,"
				+ " [JpushReceiver] 用户点击打开了通知,"
				+ " [JpushReceiver] 用户收到到RICH PUSH CALLBACK: rich1,"
				+ " [JpushReceiver]cn.jpush.android.intent.CONNECTION connected state change to true]", said.toString());
	}
}
