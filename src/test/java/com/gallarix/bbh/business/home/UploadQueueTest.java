/*
 * Checks that a refused upload reply, handed straight to UploadCallback, shows the server's
 * message as a toast and closes the progress dialog that Msg opened.
 */
package com.gallarix.bbh.business.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.gallarix.bbh.business.vo.UploadResVO;
import com.velsalio.fw.util.Msg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UploadQueueTest {

    /** A file that the server refuses ends the publish wait: the progress dialog closes after its message. */
    @Test
    public void refusedUploadEndsTheWait() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Msg.showProgressDialog(activity);
        // A queue of one file and an empty resource object are enough here, and code 1 marks the
        // reply as refused.
        new UploadCallback(new UploadQueue(activity, 1, null), activity, new UploadResVO())
                .deal("{\"code\":1,\"message\":\"文件过大\"}");
        assertEquals("文件过大", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
