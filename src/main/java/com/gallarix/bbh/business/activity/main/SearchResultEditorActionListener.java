/*
 * Starts a fresh search when the keyboard's search action is pressed, and hides the soft keyboard
 * first.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SearchResultEditorActionListener implements TextView.OnEditorActionListener {
	private final SearchResultActivity activity;
	
	SearchResultEditorActionListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			//关闭键盘
			final InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			this.activity.search(true);
			// Returning true marks the search action as consumed; any other action returns false,
			// so the editor's default handling still runs.
			return true;
        }
	    return false;
	}
}
