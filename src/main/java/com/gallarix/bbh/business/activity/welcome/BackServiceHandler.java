/*
 * Handler that receives the service's 60-second ticks and, at most once per day string, finds the
 * newest recent error log and uploads it with its time string; the server reply is only logged.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.os.Handler;
import android.os.Message;

import com.gallarix.bbh.business.api.AppApi;
import com.velsalio.fw.db.KeyHelp;
import com.velsalio.fw.log.L;
import com.velsalio.fw.net.BackAdapter;

class BackServiceHandler extends Handler {

	final BackService service;

	BackServiceHandler(BackService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		String key = KeyHelp.getKeyFromSP(service.appContext,
				BackService.UPLOAD_ERR_LOG_KEY, null);
		String day = service.dayFormat
				.format(System.currentTimeMillis());
		// 每天只处理一次
		if (key == null || !key.equals(day)) {
			// The day is stored before the search and the upload, so a day with no log or with a
			// failed upload is not retried until the formatted date changes.
			KeyHelp.putKeyToSP(service.appContext,
					BackService.UPLOAD_ERR_LOG_KEY, day);

			L.d(BackService.LOG_TAG, "------>需要上传数据");

			String[] info = service.findLatestErrorLog();
			if (info != null) {
				L.d(BackService.LOG_TAG, "------>错误日志:" + info[0]);
				AppApi.uploadErrorLog(info[0], info[1], new BackAdapter(service.appContext, false) {
					@Override
					public void deal(String str) {
						L.d(BackService.LOG_TAG, "------>错误日志上传:" + str);
					}
				});
			} else {
				L.d(BackService.LOG_TAG, "无错误日志需要上传！");
			}
		}
	}

}
