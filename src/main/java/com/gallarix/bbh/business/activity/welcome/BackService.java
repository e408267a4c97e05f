/*
 * Background service that, once created, starts a thread that posts an empty message to a
 * BackServiceHandler every 60 seconds, and the handler decides whether to upload an error log. The
 * service holds the state the handler reads: the application context, the day format, the
 * preference key and findLatestErrorLog, which looks in the app log directory for ERROR_ files.
 * Destroying the service clears the running flag, so the poll loop ends after its current sleep.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.velsalio.fw.Const;
import com.velsalio.fw.log.L;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BackService extends Service {

	static final String LOG_TAG = BackService.class.getSimpleName();
	private boolean running = true;
	Context appContext;
	static final String UPLOAD_ERR_LOG_KEY = "upload_err_log_key";
	SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd",
			Locale.getDefault());
	@SuppressLint("HandlerLeak")
	private Handler handler = new BackServiceHandler(this);

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this.getApplicationContext();
		new Thread(new PollTask()).start();
		L.d(LOG_TAG, "------>后台错误日志上传服务启动！");
	}

	private class PollTask implements Runnable {

		@Override
		public void run() {
			while (running) {
				handler.sendEmptyMessage(0);
				try {
					// An interrupt is swallowed, and the loop keeps ticking as long as running
					// stays true.
					Thread.sleep(60 * 1000L);
				} catch (InterruptedException e) {
				}
			}

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.running = false;
	}

	/** 查找最近7天内最新的错误日志,返回{文件路径, 时间} */
	final String[] findLatestErrorLog() {
		final SimpleDateFormat fullDay2Str = new SimpleDateFormat(
				"yyyyMMddHHmmss", Locale.getDefault());
		String day = null;
		String full = null;
		Calendar c = Calendar.getInstance();
		// The date is moved back before the first check, so today's log is never examined: i=0
		// tests yesterday's ERROR_yyyyMMdd.log and i=6 the file from seven days back, and the
		// first file that exists is returned.
		for (int i = 0; i < 7; i++) {
			c.add(Calendar.DATE, -1);
			// The returned time string is the current time of day shifted back the same number of
			// days, not the file's own timestamp.
			full = fullDay2Str.format(c.getTime());
			day = dayFormat.format(c.getTime());
			String file = Const.getAppLogDir() + "ERROR_" + day + ".log";
			File f = new File(file);
			if (f.exists()) {
				return new String[] { file, full };
			}
		}
		// Reached only when none of the seven daily files exists.
		return null;
	}

}
