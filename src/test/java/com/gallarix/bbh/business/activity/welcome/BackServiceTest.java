package com.gallarix.bbh.business.activity.welcome;

import static org.junit.Assert.assertTrue;

import com.gallarix.bbh.Host;
import com.velsalio.fw.Const;
import com.velsalio.fw.db.KeyHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class BackServiceTest {

    /** W6: once a day the service looks back for the newest error log and finds yesterday's. */
    @Test
    public void dailyLookFindsYesterdaysErrorLog() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        File log = new File(Const.getAppLogDir() + "ERROR_" + day.format(System.currentTimeMillis() - 86400000L) + ".log");
        log.createNewFile();
        ServiceController<BackService> back = Robolectric.buildService(BackService.class).create();
        String today = day.format(System.currentTimeMillis());
        Host.until(() -> today.equals(KeyHelp.getKeyFromSP(RuntimeEnvironment.getApplication(), "upload_err_log_key", null)));
        assertTrue(ShadowLog.getLogsForTag("BackService").stream().anyMatch(l -> l.msg.equals("------>错误日志:" + log.getPath())));
        back.destroy();
    }
}
