/*
 * Runs the search when the keyboard's search action fires in SrcListActivity's field. It hides the
 * soft keyboard, then reloads the list from the start with loadData(true).
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * 搜索回调事件处理程序
 * 
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SrcListActivity activity;

    SearchEditorActionListener(SrcListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // True is returned only for IME_ACTION_SEARCH, marking the action consumed. Every other
        // action returns false, leaving the default handling in place.
        boolean leftIme = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            leftIme = true;
            InputMethodManager imm = (InputMethodManager) activity.ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            activity.loadData(true);
        }
        return leftIme;
    }
}
