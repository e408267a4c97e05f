package com.velsalio.fw.ui.progress;

import android.app.Activity;

/** 加载中对话框, Msg 通过它显示和关闭 */
public interface ProgressFace {

	void showProgressDialog(Activity activity);

	/** 关闭对话框, 没有显示时什么也不做 */
	void cancleProgressDialog();
}
