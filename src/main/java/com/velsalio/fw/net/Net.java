/*
 * Gathers the networking entry points. get, post, postMulti and downSych each start an AsyncTask
 * and return at once, and their results arrive through Back on the UI thread. downFile runs
 * synchronously on the caller's thread and returns whether a non-empty file was saved. DownTask
 * builds on downFile and feeds its FileProcess events into a progress dialog. Requests take a
 * client from HttpClientHelper, apply stored cookies through NetUtil (except login posts), and
 * shut down the client's connection manager when done.
 */
package com.velsalio.fw.net;

import android.content.Context;

import com.velsalio.fw.log.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

/***
 * 简单的网络访问类
 * get,post,upload,down
 **/
public class Net {
	private static final String TAG = "Net";
	private static final String charset = "utf-8";

	/**
	 * GET
	 * 
	 * @param url
	 * @param paras
	 * @param back
	 */
	public static void get(String url, Map<String, Object> paras,
			final Back back) {
		new GetTask(url, paras, back).execute();
	}

	/***
	 * POST
	 * 
	 * @param url
	 * @param paras
	 * @param back
	 */
	public static void post(String url, Map<String, Object> paras,
			final Back back) {
		// Ordinary posts send stored cookies rather than replacing them.
		post(url, paras, back, false);
	}

	/***
	 * 
	 * @param url
	 * @param paras
	 * @param back
	 * @param loginFlag
	 *            用于登陆时需要重写cookies信息
	 */
	public static void post(String url, Map<String, Object> paras,
			final Back back, boolean loginFlag) {
		// With loginFlag true, the stored cookies are not sent; instead NetUtil.getAndStoreCookies
		// is called after the response arrives.
		new PostTask(url, loginFlag, paras, back).execute();
	}

	/**
	 * post 包含文件传输
	 */
	public static void postMulti(String url, Map<String, Object> paras,
			Back back) {
		// The arguments are passed by position, and MultiPostTask reads them back in exactly this
		// order.
		new MultiPostTask().execute(url, paras, back);
	}

	/***
	 * 下载文件
	 * 
	 * @param url
	 * @param path
	 */
	public static boolean downFile(String url, String path) {
		// Blocks on the network without query parameters or progress reporting, so it must run off
		// the main thread, where Android does not allow network access.
		return downFile(url, path, null, null);
	}

	/***
	 * 下载文件
	 * 
	 * @param url
	 * @param path
	 */
	public static boolean downFile(String url, String path,
			Map<String, Object> paras, FileProcess listener) {
		DefaultHttpClient httpClient = null;
		int code = -1;
		long begin = System.currentTimeMillis();
		try {
			httpClient = HttpClientHelper.getHttpClient();
			// add paras as get
			if (null != paras && !paras.isEmpty()) {
				StringBuffer sb = new StringBuffer();
				for (Map.Entry<String, Object> e : paras.entrySet()) {
					Object value = e.getValue();
					if (e.getValue() instanceof JSONArray) {
						JSONArray jarray = (JSONArray) e.getValue();
						for (int i = 0; i < jarray.length(); i++) {
							sb.append("&").append(e.getKey()).append("=")
									.append(URLEncoder.encode(jarray.getString(i), charset));
						}
					} else
						sb.append("&").append(e.getKey()).append("=")
								.append(URLEncoder.encode(String.valueOf(value), charset));
				}
				// Builds the query the same way as GetTask; url is reassigned so that the log in
				// finally shows the full request.
				if (-1 == url.indexOf("?")) {
					url = url + "?" + sb.substring(1);
				} else {
					url = url + sb.toString();
				}
			}
			HttpGet httpGet = new HttpGet(url);
			NetUtil.setRequestCookies(httpClient);
			HttpResponse response = httpClient.execute(httpGet);
			code = response.getStatusLine().getStatusCode();
			// 收到正确的应答，然后进行记录文件长度，回传给回调函数
			long fileLength = 0;
			if (200 == code) {
				// Negative when the server sends no length, in which case DownTask falls back to
				// its expected size.
				fileLength = response.getEntity().getContentLength();
				InputStream in = response.getEntity().getContent();
				try (FileOutputStream out = new FileOutputStream(path)) {
					byte b[] = new byte[1024];
					int j = 0;
					long downLength = 0;
					while ((j = in.read(b, 0, 1024)) != -1) {
						out.write(b, 0, j);
						// 收到数据，累加记录下载的数据
						downLength += j;
						if (null != listener) {
							listener.process(fileLength, downLength);
						}
					}
				}
				in.close();
			}
			// finish runs whenever a response arrived, even with a non-200 status, but not after
			// an exception.
			if (null != listener)
				listener.finish();
			if (200 != code) {
				return false;
			}
			File f = new File(path);
			// An empty download is deleted and reported as a failure, so callers never keep a
			// zero-byte file.
			if (0 == f.length()) {
				f.delete();
				return false;
			}
			return true;
		} catch (Exception e) {
			L.e(TAG, e.getMessage(), e);
		} finally {
			if (httpClient != null && httpClient.getConnectionManager() != null) {
				try {
					httpClient.getConnectionManager().shutdown();
				} catch (Exception e2) {
					L.e(TAG, e2.getMessage(), e2);
				}

			}
			L.i(TAG,
					url + "->[" + code + "]执行耗时:"
							+ (System.currentTimeMillis() - begin) + "毫秒");
		}
		// Reached only from the catch block.
		return false;
	}

	/***
	 * 下载APK,先进行进度显示，然后下载
	 * 
	 * @param ctx
	 * @param url
	 * @param apkSize
	 * @param path
	 * @param back
	 */
	public static void downSych(Context ctx, String url, long apkSize,
			String path, final Back back) {
		new DownTask(ctx, url, path, back, apkSize).execute();
	}

	// get_,post_,upload,download
	public static interface Back {
		/**
		 * code is the HTTP status, or -1 when the request threw; back is the response body, which
		 * the task classes pass as null after an exception.
		 */
		public void success(String url, Map<String, Object> paras, int code, byte[] back);

		public void error(String url, Map<String, Object> paras, int code, byte[] back);

	}

	public static interface FileProcess {

		/**
		 * all is the reported content length, which may be zero or negative when unknown; current
		 * is the total number of bytes written so far.
		 */
		public void process(long all, long current);

		/***
		 * 处理完毕
		 */
		public void finish();
	}
}
