/*
 * Shows a progress dialog that the user cannot cancel, downloads a file on the background thread
 * through Net.downFile, and turns the byte counts it reports into a percentage from 0 to 100 shown
 * in the dialog. onPreExecute must build the views before any progress update, because setProgress
 * writes to them. onPostExecute closes the dialog and reports to the Back callback: success with
 * code 200 or error with code -1, both with null parameters and an empty byte array.
 */
package com.velsalio.fw.net;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velsalio.R;

import java.text.MessageFormat;

class DownTask extends AsyncTask<Object, Integer, Boolean> {
    private final Context ctx;
    private final String url;
    private final Net.Back back;
    private final String path;
    /**
     * Expected size, used as the divisor when the server sends no usable content length.
     */
    private final long apkSize;
    private ProgressBar progressBar;
    private TextView progressText;
    private String progressFormat;
    AlertDialog dialog;

    DownTask(Context ctx, String url, String path, Net.Back back, long apkSize) {
        this.ctx = ctx;
        this.url = url;
        this.path = path;
        this.back = back;
        this.apkSize = apkSize;
    }

    @SuppressLint({"InflateParams", "NewApi"})
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        View lyt = LayoutInflater.from(ctx).inflate(
                R.layout.inner_progress2, null);
        progressBar = (ProgressBar) lyt.findViewById(R.id.jdPb);
        progressText = (TextView) lyt.findViewById(R.id.jdTxt);
        progressFormat = ctx.getResources().getString(R.string.apk_progress);
        // Needs progressBar and progressText found above; called here so the dialog opens at 0%.
        setProgress(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(lyt);
        // The user cannot close the dialog while the download runs.
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        return Net.downFile(url, path, null, new Net.FileProcess() {
            @Override
            public void process(long all, long current) {
                if (all <= 0)
                    // 没有取得长度就按传递的APK大小进行计算
                    all = apkSize;
                // Example: with the length unknown, apkSize 2000 and current 500, percent is
                // 500*100/2000 = 25. If apkSize is also 0, percent stays 0, and receiving more
                // bytes than expected is clamped to 100.
                int percent = 0;
                if (0 != all) {
                    percent = (int) ((current * 100) / all);
                    if (percent > 100) {
                        percent = 100;
                    }
                }
                // publishProgress hands the value to onProgressUpdate on the UI thread, which is
                // where the views may be touched.
                publishProgress(percent);
            }

            @Override
            public void finish() {
                publishProgress(100);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // finish() is not called when the download fails, so the dialog is closed here too
        dialog.dismiss();
        if (Boolean.TRUE.equals(result)) {
            back.success(url, null, 200, new byte[0]);
        } else {
            back.error(url, null, -1, new byte[0]);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... integers) {
        this.setProgress(integers[0]);
    }

    private void setProgress(int current) {
        progressBar.setProgress(current);
        // The percent is passed as the first argument of the resource string's pattern.
        progressText.setText(MessageFormat.format(progressFormat, current));
    }
}
