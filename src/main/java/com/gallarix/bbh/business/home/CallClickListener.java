/*
 * Click listener that passes its fixed context and phone number to Const.call each time the bound
 * view is tapped.
 */
package com.gallarix.bbh.business.home;

import android.content.Context;
import android.view.View;

import com.velsalio.fw.Const;

public class CallClickListener implements View.OnClickListener {
	private Context context;
	private String phone;

	public CallClickListener(Context context, String phone) {
		this.context = context;
		this.phone = phone;
	}

	@Override
	public void onClick(View v) {
		Const.call(context, phone);
	}
}
