/*
 * Reruns the input-tip search of MapPointSearchActivity with the full text after every edit; the
 * before and during callbacks do nothing.
 */
package com.gallarix.bbh.business.activity.gps;

import android.text.Editable;
import android.text.TextWatcher;

/** 输入框监听器 */
class SearchTextWatcher implements TextWatcher{

	final MapPointSearchActivity activity;

	SearchTextWatcher(MapPointSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		this.activity.requestTips(s.toString());
	}

}
