/*
 * Sends a URL-encoded form POST off the UI thread and reads the whole reply into memory. In normal
 * mode it sends stored cookies before the request. In login mode it skips them and calls
 * NetUtil.getAndStoreCookies once the response arrives. The status code, kept in a field, decides
 * in onPostExecute whether success (200) or error (any other status, or -1 after an exception) is
 * called. The logged elapsed time runs from construction, so it includes time spent waiting in the
 * queue.
 */
package com.velsalio.fw.net;

import android.os.AsyncTask;

import com.velsalio.fw.log.L;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;

class PostTask extends AsyncTask<Object, Integer, byte[]> {
    private final String url;
    private final boolean loginFlag;
    private final Net.Back back;
    private final Map paras;
    private int code = -1;
    private long begin = System.currentTimeMillis();
    PostTask(String url, boolean loginFlag, Map paras, Net.Back back) {
        this.url = url;
        this.loginFlag = loginFlag;
        this.paras = paras;
        this.back = back;
    }

    @Override
    protected byte[] doInBackground(Object... params) {
        DefaultHttpClient httpClient = null;
        try {
            httpClient = HttpClientHelper.getHttpClient();
            HttpPost httpPost = new HttpPost(url);
            if (!loginFlag)
                NetUtil.setRequestCookies(httpClient);
            // Keys must be Strings, because each one is cast below. A JSONArray adds one pair per
            // element under the same name, and other values use their string form; a null map
            // sends an empty form.
            List<NameValuePair> nvps = new ArrayList<NameValuePair>();
            if (null != paras) {
                for (Iterator it = paras.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry e = (Map.Entry) it.next();
                    if (e.getValue() instanceof JSONArray) {
                        JSONArray jarray = (JSONArray) e.getValue();
                        for (int i = 0; i < jarray.length(); i++) {
                            nvps.add(new BasicNameValuePair((String) e.getKey(), jarray.getString(i)));
                        }
                    } else
                        nvps.add(new BasicNameValuePair((String) e.getKey(), String.valueOf(e.getValue())));
                }
            }
            // Names and values are encoded as UTF-8 in the form body.
            httpPost.setEntity(new UrlEncodedFormEntity(nvps, "utf-8"));
            HttpResponse response = httpClient.execute(httpPost);
            // Runs before the status is read, so cookies are stored whatever status the login
            // reply has.
            if (loginFlag) {
                NetUtil.getAndStoreCookies(httpClient);
            }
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
            if (null != httpClient && httpClient.getConnectionManager() != null) {
                try {
                    httpClient.getConnectionManager().shutdown();
                } catch (Exception e2) {
                    L.e("Net", e2.getMessage(), e2);
                }

            }
        }
        // Reached only after an exception; error then receives a null body with code -1.
        return null;
    }

    @Override
    protected void onPostExecute(byte[] result) {
        L.i("Net", url + paras + "->[" + code + "]执行耗时:" + (System.currentTimeMillis() - begin) + "毫秒");

        // Only an exact 200 reaches success; every other code, including -1, goes to error with
        // whatever body was read.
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
