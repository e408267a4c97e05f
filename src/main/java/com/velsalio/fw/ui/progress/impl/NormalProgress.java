package com.velsalio.fw.ui.progress.impl;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import com.velsalio.fw.ui.progress.ProgressFace;

/**
 * 默认的加载中对话框: 透明背景上一个转圈. One dialog at a time; showing again on the same
 * activity keeps it.
 */
public class NormalProgress implements ProgressFace {
	private Dialog dialog;

	@Override
	public void showProgressDialog(Activity activity) {
		if (activity.isFinishing() || activity.isDestroyed()) return;
		if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) return;
		cancleProgressDialog();
		dialog = new Dialog(activity);
		dialog.setOwnerActivity(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(new ProgressBar(activity));
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	@Override
	public void cancleProgressDialog() {
		if (dialog == null) return;
		Activity owner = dialog.getOwnerActivity();
		// A dialog whose activity is gone has left its window already; dismissing it would throw.
		if (dialog.isShowing() && owner != null && !owner.isDestroyed()) {
			dialog.dismiss();
		}
		dialog = null;
	}
}
