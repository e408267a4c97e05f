/*
 * Registers a BroadcastReceiver for a single action as soon as the helper is built. Each matching
 * broadcast passes its extras and this helper to the listener, which can use the helper to
 * unregister. The owner must call unregister before the context goes away.
 */
package com.gallarix.bbh.business.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

public class MessageReceiverHelper {

	private Context context;
	private ActionReceiver receiver;
	private String action;
	private OnMessageListener listener;

	public MessageReceiverHelper(Context context, String action, OnMessageListener listener) {
		this.context = context;
		this.action = action;
		this.listener = listener;
		register();
	}

	/**
	 * Android throws IllegalArgumentException if this receiver is not registered, so a second call
	 * fails.
	 */
	public void unregister() {
		this.context.unregisterReceiver(receiver);
	}

	private void register() {
		receiver = new ActionReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(action);
		this.context.registerReceiver(receiver, filter);
	}

	private class ActionReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// getExtras returns null when the broadcast carries no extras, so the listener may
			// receive a null bundle.
			if (intent.getAction().equals(action)) {
				Bundle param = intent.getExtras();
				listener.msgArrival(param, MessageReceiverHelper.this);
			}
		}
	}

	public interface OnMessageListener {
		public void msgArrival(Bundle param, MessageReceiverHelper owner);
	}

}
