/*
 * Static wrappers over android.util.Log, each gated by the compile-time LOG_FLAG. Only the two e
 * methods also append the entry to a daily file through logFile. That write runs in an AsyncTask,
 * so the caller does no file I/O and the file entry may land after the logcat line. Files are
 * named by type and day under BaseConst.getAppLogDir(), so all errors of one day share one file.
 */
package com.velsalio.fw.log;

import android.os.AsyncTask;
import android.util.Log;

import com.velsalio.fw.BaseConst;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日志输出类
 */
public class L {
	/**
	 * 是否打开调试开关
	 */
	public final static boolean LOG_FLAG = true;
	/**
	 * 错误类型
	 */
	private static final String TYPE_ERROR = "ERROR";
	/**
	 * 信息类型
	 */
	public final static String TYPE_DEBUG = "DEBUG";
	
	/**
	 * 信息类型
	 */
	public final static String TYPE_INFO = "INFO";
	
	/**
	 * 信息类型
	 */
	public final static String TYPE_WARN = "WARN";
	
	/**
	 * 输出调试信息<BR>
	 * 仅当{@link #LOG_FLAG}为true的时候显示
	 * 
	 * @param tag 日志类
	 * @param msg 日志信息
	 */
	public static void d(String tag, String msg) {
		if (LOG_FLAG) {
			Log.d(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (LOG_FLAG) {
			Log.i(tag, msg);
		}
	}

	public static void w(String tag, String msg) {
		if (LOG_FLAG) {
			Log.w(tag, msg);
		}
	}

	/**
	 * 调试错误信息<BR>
	 * 仅当{@link #LOG_FLAG}为true的时候显示
	 * 
	 * @param tag 日志类
	 * @param msg 错误信息
	 * @param tr 错误异常
	 */
	public static void e(String tag, String msg, Throwable tr) {
		if (LOG_FLAG) {
			// 打印信息
			Log.e(tag, msg, tr);
			logFile(TYPE_ERROR, tag, msg, tr);
		}
	}

	/**
	 * 调试错误信息<BR>
	 * 仅当{@link #LOG_FLAG}为true的时候显示
	 * 
	 * @param tag 日志类
	 * @param msg 错误信息
	 */
	public static void e(String tag, String msg) {
		if (LOG_FLAG) {
			// 打印信息
			Log.e(tag, msg);
			logFile(TYPE_ERROR, tag, msg, null);
		}
	}

	/**
	 * Charset used to encode file entries. An unsupported name makes the PrintStream constructor
	 * throw, and the catch below swallows it, so the entry is lost.
	 */
	static String LOG_ENCODING = "gb2312";// 设置写入的文件编码。

	/**
	 * Each call starts a new task. Every failure inside it is only printed, never reported back to
	 * the caller.
	 */
	private static void logFile(final String type, final String tag, final String msg,
			final Throwable tr) {
		AsyncTask<Object, Integer, Object> task = new AsyncTask<Object, Integer, Object>() {

			@Override
			protected Object doInBackground(Object... params) {
				try {
					long now = System.currentTimeMillis();
					SimpleDateFormat dayfmt = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
					SimpleDateFormat longfmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

					// Gives names like ERROR_yyyyMMdd.log. The directory string is joined directly
					// to the name, so it must end with a separator.
					String fileName = type + "_" + dayfmt.format(now) + ".log";
					String filePath = BaseConst.getAppLogDir() + fileName;
					File f = new File(filePath);

					// If the directory does not exist, createNewFile throws IOException, which the
					// catch absorbs.
					if (!f.exists()) {
						f.createNewFile();
					}

					// Opened in append mode, so earlier entries of the day are kept. Autoflush is
					// on as well.
					PrintStream ps = new PrintStream(new FileOutputStream(f, true), true, LOG_ENCODING);

					// logFile is only called from e() with TYPE_ERROR, so the one-line format in
					// the else branch is not reached by the shown callers.
					if (TYPE_ERROR.equals(type)) { // 错误的记录详细些。
						ps.append("【时间】: " + longfmt.format(now) + "\r\n");
						ps.append("【标签】: " + tag + "\r\n");
						ps.append("【信息】: " + msg + "\r\n");
						ps.append("【轨迹】: ");
						// With no throwable, the trace label is followed by a blank line.
						if (tr != null) {
							tr.printStackTrace(ps);
						}
						ps.append("\r\n\r\n");
					} else {
						ps.append(longfmt.format(now) + "  " + tag + "  " + msg + "\r\n");
					}
					ps.flush();
					ps.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPostExecute(Object result) {

			}
		};
		task.execute();
	}
}
