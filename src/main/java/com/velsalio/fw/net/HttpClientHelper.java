package com.velsalio.fw.net;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * 创建 HttpClient. Each call gives a new client, since every caller shuts its client down when done.
 */
public class HttpClientHelper {
	/** 连接超时(毫秒) */
	private static final int CONNECTION_TIMEOUT = 10 * 1000;
	/** 读取超时(毫秒), also used by file downloads */
	private static final int SO_TIMEOUT = 30 * 1000;

	public static DefaultHttpClient getHttpClient() {
		DefaultHttpClient client = new DefaultHttpClient();
		HttpParams params = client.getParams();
		HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
		HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
		HttpProtocolParams.setContentCharset(params, "utf-8");
		return client;
	}
}
