/*
 * Sends a multipart POST off the UI thread and maps each parameter to a part: NetFile values
 * become file parts, JSONArray elements become repeated text parts under one name, and any other
 * value is sent as its string form in a text part. The URL, the parameter map and the callback
 * arrive as the three execute arguments, not through a constructor. Stored cookies are applied
 * before sending, the reply body is read fully into memory, and onPostExecute sends it to success
 * for status 200 or to error otherwise.
 */
package com.velsalio.fw.net;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

import android.os.AsyncTask;

import com.velsalio.fw.log.L;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

class MultiPostTask extends AsyncTask<Object, Integer, byte[]> {
    /**
     * These fields are set in doInBackground and read in onPostExecute; AsyncTask makes the writes
     * from the background thread visible to the UI thread.
     */
    private String url;
    private Net.Back back;
    private int code = -1;
    private Map<String, Object> paras = null;
    /**
     * Set when the background work starts, so time spent waiting in the queue is not counted in
     * the logged time.
     */
    private long begin;

    @Override
    protected byte[] doInBackground(Object... params) {
        begin = System.currentTimeMillis();
        // Expects execute(String url, Map paras, Net.Back back) in that order; these casts sit
        // outside the try, so a wrong argument type is not caught there.
        url = (String) params[0];
        paras = (Map<String, Object>) params[1];
        back = (Net.Back) params[2];
        DefaultHttpClient httpClient = null;
        try {
            httpClient = HttpClientHelper.getHttpClient();
            HttpPost httpPost = new HttpPost(url);
            NetUtil.setRequestCookies(httpClient);
            // Browser-compatible mode with a null boundary lets the library generate the boundary,
            // and UTF-8 is the charset the entity uses for its part headers.
            MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, null,
                    Charset.forName("utf-8"));
            // A null map sends an empty multipart body.
            if (null != paras) {
                for (Map.Entry<String, Object> e : paras.entrySet()) {
                    if (e.getValue() instanceof NetFile) {
                        NetFile nFile = (NetFile) e.getValue();
                        // The part carries the file name and content type that the NetFile
                        // supplies, along with its file's contents.
                        FileBody file = new FileBody(nFile.getFile(), nFile.getFileName(), nFile.getContentType(), "utf-8");
                        entity.addPart(e.getKey(), file);
                    } else if (e.getValue() instanceof JSONArray) {
                        JSONArray jarray = (JSONArray) e.getValue();
                        for (int i = 0; i < jarray.length(); i++) {
                            StringBody descBody = new StringBody(
                                    jarray.getString(i), Charset.forName("utf-8"));
                            entity.addPart(e.getKey(), descBody);
                        }
                    } else {
                        StringBody descBody = new StringBody(
                                String.valueOf(e.getValue()), Charset.forName("utf-8"));
                        entity.addPart(e.getKey(), descBody);
                    }
                }
            }
            httpPost.setEntity(entity);
            HttpResponse response = httpClient.execute(httpPost);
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
        // Reached only after an exception, with code already reset to -1, so error receives a null
        // body.
        return null;
    }

    @Override
    protected void onPostExecute(byte[] result) {
        L.i("Net", url + paras + "->[" + code + "]执行耗时:" + (System.currentTimeMillis() - begin) + "毫秒");

        // Only an exact 200 counts as success; other statuses still hand their body to error.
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
