/*
 * Types a six-digit code on SixPwdActivity's pad by finding each digit button through its label,
 * since the pad's order is shuffled, then checks the broadcast the activity sends once six digits
 * are in. A receiver registered before the activity starts collects the key extra, and unSec must
 * turn it back into the digits typed.
 */
package com.velsalio.fw.ui.activity.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsalio.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SixPwdActivityTest {

	/** Six digits typed on the shuffled pad (one taken back) are broadcast encoded; unSec reads them back. */
	@Test
	public void sixDigits() {
		List<String> keys = new ArrayList<>();
		RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent i) {
				keys.add(i.getStringExtra("key"));
			}
		}, new IntentFilter(SixPwdActivity.BROAD_SIX_PWD), Context.RECEIVER_NOT_EXPORTED);
		SixPwdActivity act = Robolectric.buildActivity(SixPwdActivity.class).setup().get();
		// '<' stands for the delete key: the sequence types 1359, deletes the 9, then types 790,
		// giving 135790.
		for (char c : "1359<790".toCharArray()) {
			if (c == '<') {
				act.findViewById(R.id.r3).findViewById(R.id.i2).performClick();
				// Three digits remain after the delete, so indicator p3 must be hidden again.
				assertEquals(View.INVISIBLE, act.findViewById(R.id.p3).getVisibility());
			} else {
				digit(act.findViewById(android.R.id.content), String.valueOf(c)).performClick();
			}
		}
		// The broadcast is delivered through the main looper, so it is idled before keys is read.
		ShadowLooper.idleMainLooper();
		assertTrue(act.isFinishing());
		assertEquals("135790", SixPwdActivity.unSec(keys.get(0)));
		// only the app itself gets it
		assertEquals(act.getPackageName(), shadowOf(act.getApplication()).getBroadcastIntents().get(0).getPackage());
	}

	/**
	 * Depth-first search for the first TextView whose text equals the label; returns null if no
	 * view in the tree matches.
	 */
	private static View digit(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = digit(((ViewGroup) v).getChildAt(i), text);
			if (found != null) return found;
		}
		return null;
	}
}
