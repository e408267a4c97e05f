/*
 * Checks the daily error-log upload that the splash screen starts. The test plants date-named
 * error logs in the app's log directory and follows the services the splash starts until it
 * reaches BackService. It runs that service and reads the upload back from the server's log and
 * URL. Same-day and next-day runs then check that the day key in shared preferences blocks a
 * second upload, and that an old log alone is skipped.
 */
package com.gallarix.bbh.business.activity.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.gallarix.bbh.Host;
import com.velsalio.fw.Const;
import com.velsalio.fw.db.KeyHelp;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class BackServiceTest {

    /** On a cold start the started BackService uploads yesterday's error log once that day; a log older than seven days is not uploaded. */
    @Test
    public void coldStartUploadsTheLatestErrorLog() throws Exception {
        Host.server();
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        File dir = new File(Environment.getExternalStorageDirectory(), "com.gallarix.bbh/log");
        dir.mkdirs();
        // File names carry the day as yyyyMMdd, and 86400000 ms is one day. So this is yesterday's
        // file, and the next one is eight days back.
        File yesterday = new File(dir, "ERROR_" + day.format(System.currentTimeMillis() - 86400000L) + ".log");
        Files.write(yesterday.toPath(), "W6 crash".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "ERROR_" + day.format(System.currentTimeMillis() - 8 * 86400000L) + ".log").toPath(), new byte[1]);
        // Counts earlier upload lines so that only those from this test are checked.
        int before = Host.serverLog("ERROR_LOG ").size();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        Intent started;
        // The splash may start other services first, so they are skipped until BackService's
        // intent comes up.
        do {
            started = shadowOf(splash).getNextStartedService();
        } while (!BackService.class.getName().equals(started.getComponent().getClassName()));
        ServiceController<BackService> service = Robolectric.buildService(BackService.class, started).create();
        Host.until(() -> Host.serverLog("ERROR_LOG ").size() > before);
        // A server log line splits on spaces into tag, file name and server path. The name must
        // begin with yesterday's date, and the path must serve the written bytes.
        String[] upload = Host.serverLog("ERROR_LOG ").get(before).split(" ");
        assertTrue(upload[1], upload[1].startsWith(day.format(System.currentTimeMillis() - 86400000L)));
        try (InputStream in = new URL(Const.SERVER + upload[2]).openStream()) {
            assertEquals("W6 crash", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        service.destroy();

        // Started again the same day it uploads nothing more; on another day, with only a log older than seven days, nothing either.
        ServiceController<BackService> sameDay = Robolectric.buildService(BackService.class).create();
        // The sleep and the no-op wait give the same-day service time to upload, if it were going
        // to.
        Thread.sleep(1000);
        Host.until(() -> true);
        yesterday.delete();
        // Resetting the key to an old day makes the next start act as a new day, with only the
        // eight-day-old log left.
        KeyHelp.putKeyToSP(splash, "upload_err_log_key", "19700101");
        ServiceController<BackService> nextDay = Robolectric.buildService(BackService.class).create();
        // The service writes today's date to the key when it runs, so this waits for that run to
        // finish.
        Host.until(() -> day.format(System.currentTimeMillis()).equals(KeyHelp.getKeyFromSP(splash, "upload_err_log_key", null)));
        Thread.sleep(1000);
        Host.until(() -> true);
        // Exactly one upload in total across all three starts.
        assertEquals(before + 1, Host.serverLog("ERROR_LOG ").size());
        sameDay.destroy();
        nextDay.destroy();
    }
}
