/*
 * Runs an HTTP GET off the UI thread: it appends the parameters to the URL as a query string,
 * applies stored cookies and reads the whole response body into memory. The status code is kept in
 * a field so that onPostExecute, on the UI thread, can choose the callback: 200 goes to success,
 * and any other status or a failure goes to error. The logged elapsed time starts when the task is
 * constructed, so it includes time spent waiting to run.
 */
package com.velsalio.fw.net;

import android.os.AsyncTask;

import com.velsalio.fw.log.L;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

class GetTask extends AsyncTask<Object, Integer, byte[]> {
    private final String url;
    private final Net.Back back;
    private final Map paras;
    /**
     * Stays -1 when the request throws; onPostExecute then treats the request as an error.
     */
    private int code = -1;
    private long begin = System.currentTimeMillis();
    GetTask(String url, Map paras, Net.Back back) {
        this.url = url;
        this.paras = paras;
        this.back = back;
    }

    @Override
    protected byte[] doInBackground(Object... args) {
        DefaultHttpClient httpClient = null;
        try {
            httpClient = HttpClientHelper.getHttpClient();
            String requestUrl = url;
            // Each entry adds "&key=value", with the value URL-encoded as UTF-8 and the key left
            // as is; a JSONArray repeats the key once per element. Example: "/list" with {id=5,
            // tag=[x,y]} gives "/list?id=5&tag=x&tag=y", in the map's iteration order.
            if (null != paras && !paras.isEmpty()) {
                StringBuffer sb = new StringBuffer();
                for (Iterator it = paras.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry e = (Map.Entry) it.next();
                    Object value = e.getValue();
                    if (e.getValue() instanceof JSONArray) {
                        JSONArray jarray = (JSONArray) e.getValue();
                        for (int i = 0; i < jarray.length(); i++) {
                            sb.append("&").append(e.getKey()).append("=").append(URLEncoder.encode(jarray.getString(i), "utf-8"));
                        }
                    }else
                        sb.append("&").append(e.getKey()).append("=").append(URLEncoder.encode(String.valueOf(value), "utf-8"));
                }
                // If the URL has no "?" yet, the leading '&' is dropped and '?' starts the query;
                // otherwise the pairs extend the existing query.
                if (-1 == requestUrl.indexOf("?")) {
                    requestUrl += "?" + sb.substring(1);
                } else
                    requestUrl += sb.toString();
            }
            HttpGet httpGet = new HttpGet(requestUrl);
            NetUtil.setRequestCookies(httpClient);
            HttpResponse response = httpClient.execute(httpGet);
            code = response.getStatusLine().getStatusCode();
            InputStream in = response.getEntity().getContent();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte b[] = new byte[1024];
            int j = 0;
            while ((j = in.read(b, 0, 1024)) != -1) {
                out.write(b, 0, j);
            }
            byte[] back = out.toByteArray();
            out.close();
            in.close();
            return back;
        } catch (Exception e) {
            code = -1;
            L.e("Net", e.getMessage(), e);
        } finally {
            // Runs on success and on failure alike, after the body has been fully read.
            if (null != httpClient && httpClient.getConnectionManager() != null) {
                try {
                    httpClient.getConnectionManager().shutdown();
                } catch (Exception e2) {
                    L.e("Net", e2.getMessage(), e2);
                }

            }
        }
        // Reached only after an exception, so error receives a null body with code -1.
        return null;
    }

    @Override
    protected void onPostExecute(byte[] result) {
        L.i("Net", url + "->[" + code + "]执行耗时:" + (System.currentTimeMillis() - begin) + "毫秒");
        // Only an exact 200 counts as success; a non-200 reply still passes its body to error.
        if (200 == code) {
            L.i("Net", "back==>" + new String(result));
            if (null != back) {
                back.success(url, paras, code, result);
            }
        } else {
            if (null != back) {
                back.error(url, paras, code, result);
            }
        }
    }

}
