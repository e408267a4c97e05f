/*
 * Static helpers for user feedback: toasts, a progress indicator, confirm and alert dialogs, and
 * an update prompt that downloads and installs a newer package. Each message and title is passed
 * as an Object to Dialog, and the callers here also pass string resource ids. The short and long
 * toast methods share one cached Toast, so a new message replaces the text of the one already
 * shown. Dialog callbacks are adapted to the simpler BackBotton and NoNewVer interfaces.
 */
package com.velsalio.fw.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.velsalio.R;
import com.velsalio.fw.BaseConst;
import com.velsalio.fw.log.L;
import com.velsalio.fw.net.Net;
import com.velsalio.fw.ui.pop.Dialog;
import com.velsalio.fw.ui.progress.ProgressFace;
import com.velsalio.fw.ui.progress.impl.NormalProgress;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/** 消息工具 */
@SuppressLint("ShowToast")
public class Msg {
	static final String TAG = Msg.class.getSimpleName();

	private static Toast toast = null;
	/**
	 * Public and replaceable: assigning another ProgressFace changes what both progress methods
	 * show and cancel.
	 */
	public static ProgressFace progress = new NormalProgress();

	public static void cancleProgressDialog() {
		progress.cancleProgressDialog();
	}

	public static void showProgressDialog(Activity activity) {
		progress.showProgressDialog(activity);
	}

	/** 显示消息提示框 */
	private static void toastShow(Context context, Object message, int duration) {
		// The first call creates the toast with that call's context and duration. Later calls only
		// swap the text, so the first duration stays in effect and the same toast is re-shown.
		if (toast == null)
			toast = Toast.makeText(context, Dialog.o2s(context, message), duration);
		else toast.setText(Dialog.o2s(context, message));
		toast.show();
	}

	/** 显示短消息提示框 */
	public static void showShortToast(Context context, Object message) {
		toastShow(context, message, Toast.LENGTH_SHORT);
	}

	/** 显示长消息提示框 */
	public static void showLongToast(Context context, Object message) {
		toastShow(context, message, Toast.LENGTH_LONG);
	}

	/** 显示消息提示框 */
	public static void showToast(Context context, Object message, int duration) {
		// Builds a fresh long toast and shows it again every 3 seconds from time 0, so it stays up
		// longer than one toast. Here duration is the total time in milliseconds, e.g. 7000 shows
		// it at 0, 3000 and 6000 ms, then cancels it at 7000.
		final Toast toast = Toast.makeText(context, Dialog.o2s(context, message), Toast.LENGTH_LONG);
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			public void run() {
				toast.show();
			}
		}, 0, 1000 * 3);
		// This one-shot timer fires after duration ms and cancels the toast, the repeating timer
		// and itself.
		final Timer stop = new Timer();
		stop.schedule(new TimerTask() {
			public void run() {
				toast.cancel();
				timer.cancel();
				stop.cancel();
			}
		}, duration);
	}

	/** 信息提示框（对话框）带是或否两个(true or false)选值返回 */
	public static void showConfirm(Context context, Object title, Object message, boolean isYesNo, final BackBotton botton) {
		// isYesNo picks the yes/no button labels instead of the sure/cancel ones.
		int sure = isYesNo ? R.string.button_yes : R.string.button_sure;
		int cancel = isYesNo ? R.string.button_no : R.string.button_cancel;
		Dialog.openConfirm(context, title, message, sure, cancel, new Dialog.ConfirmBack() {
			public boolean back(boolean isConfirm, String input) {
				if (botton != null)
					botton.back(isConfirm);
				// botton may be null. The dialog callback returns true whichever button was
				// pressed.
				return true;
			}
		});
	}

	/** 信息提示框（对话框）带是或否两个(true or false)选值返回 */
	public static void showConfirm(Context context, Object message, boolean isYesNo, BackBotton botton) {
		// Uses the shared alert_title string resource as the title.
		showConfirm(context, R.string.alert_title, message, isYesNo, botton);
	}

	/** 信息提示框（对话框）带确定(true)选值返回 */
	public static void showAlert(Context context, Object title, Object message, final BackBotton botton) {
		Dialog.openAlert(context, title, message, new Dialog.ConfirmBack() {
			public boolean back(boolean isConfirm, String input) {
				if (botton != null)
					botton.back(isConfirm);
				return true;
			}
		});
	}

	/** 信息提示框（对话框）带确定(true)选值返回 */
	public static void showAlert(Context context, Object message, BackBotton botton) {
		showAlert(context, R.string.alert_title, message, botton);
	}

	/** 下载新APK */
	public static void downApk(final Activity activity, int ver, final String url, final long size, String verStr, final NoNewVer back) {
		// Only a strictly higher version code offers the update, e.g. ver 12 against an installed
		// 12 goes straight to isNewVersion.
		if (ver > BaseConst.getVersionCode(activity)) {
			Dialog.openAlert(activity, R.string.apk_title, verStr, R.string.apk_update, new Dialog.ConfirmBack() {
				public boolean back(boolean isConfirm, String input) {
					if (isConfirm) {
						// File name is the APK directory, then a 14-digit local timestamp to the
						// second, then .apk, so each download gets its own file.
						final String savePath = new StringBuilder(String.valueOf(BaseConst.getAppApkDir())).append(new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(System.currentTimeMillis())).append(".apk").toString();
						L.i(TAG, "安装路径===>url:" + url + "  savePath:" + savePath);
						Net.downSych(activity, url, size, savePath, new Net.Back() {
							public void success(String successUrl, Map<String, Object> dat, int success, byte[] data) {
								L.i(TAG, "完成下载===>url:" + successUrl + "  savePath:" + savePath);
								// After a successful download the package install is started and
								// the calling activity is finished.
								BaseConst.install(activity, savePath);
								activity.finish();
							}

							public void error(String errorUrl, Map<String, Object> dat, int error, byte[] data) {
								// A failed download is reported as userCancel. back is called
								// without a null check on every path, so callers must pass a
								// non-null NoNewVer.
								back.userCancel();
							}
						});
					} else
						back.updateLater();
					return true;
				}
			});
		} else
			back.isNewVersion();
	}

	/** 没有APK更新返回 */
	public interface NoNewVer {
		/** 已是最新版本 */
		void isNewVersion();

		/** 下次更新 */
		void updateLater();

		/** 用户取消 */
		void userCancel();
	}

	/**
	 * showConfirm passes true for the confirm button and false for cancel; showAlert forwards
	 * whatever flag the dialog reports.
	 */
	public interface BackBotton {
		/**
		 * 对话框按钮事件返回
		 * @param isConfirm 用户点击的按钮，true为确定，false为取消
		 */
		void back(boolean isConfirm);
	}

}
