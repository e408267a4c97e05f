/*
 * Receives JPush broadcasts, logs each intent together with all of its extras, and branches on the
 * action. Registration ids, opened notifications, rich-push callbacks and connection changes are
 * only logged. Custom messages and received notifications are passed with a notification id to
 * handlePushData, whose body is empty.
 */
package com.gallarix.bbh.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.velsalio.fw.log.L;

/**
 * 极光推送广播接收器
 */
public class JpushReceiver extends BroadcastReceiver {
	private static final String TAG = JpushReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        L.i(TAG, "[JpushReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            L.d(TAG, "[JpushReceiver] 接收Registration Id : " + regId);
            
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            L.d(TAG, "[JpushReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));            
            
            // Custom messages carry no JPush notification id, so one is made from the current time
            // in seconds; e.g. 5,000,999 ms gives 5000, and two messages arriving within the same
            // second share an id.
            int notificationId = (int) (System.currentTimeMillis() / 1000);
            handlePushData(context, bundle, notificationId);
            
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            L.d(TAG, "[JpushReceiver] 接收到推送下来的通知");
            // Received notifications reuse the id JPush assigned; Bundle.getInt returns 0 when the
            // extra is absent.
            int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            L.d(TAG, "[JpushReceiver] 接收到推送下来的通知的ID: " + notificationId);
            handlePushData(context, bundle, notificationId);
            
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            L.d(TAG, "[JpushReceiver] 用户点击打开了通知");
            
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            L.d(TAG, "[JpushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // The connection state is read from the intent itself and falls back to false when the
            // extra is missing.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            L.w(TAG, "[JpushReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            L.d(TAG, "[JpushReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 将所有 extra 数据拼接为字符串
    private static String bundleToString(Bundle bundle) {
        // Each key becomes its own line of the form key------->value, so an empty bundle yields an
        // empty string.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // A null value is appended as the text "null", so every key still shows up in the log.
            String valueStr = value == null ? null : value.toString();
            String item = "\n" + key + "------->" + valueStr;
            sb.append(item);
        }
        return sb.toString();
    }

    // 推送数据暂不做处理
    private void handlePushData(Context context, Bundle bundle, int notificationId) {
    }

}
