/*
 * Walks the SMS login screen end to end against the test server. It sends a code and sees the
 * countdown start, is refused with a wrong code, logs in with the right one, then forces the
 * countdown to finish so the button text resets. Push is stopped first so the test can see login
 * turn it back on.
 */
package com.gallarix.bbh.business.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.gallarix.bbh.Host;
import com.gallarix.resources.R;
import com.velsalio.fw.V;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** The code is sent and counted down to its end, a wrong code is refused, the right one logs in. */
    @Test
    public void sendCodeThenLogIn() throws Exception {
        Host.server();
        JPushInterface.stopPush(null);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.phone);
        EditText code = activity.findViewById(R.id.checkcode);
        TextView send = activity.findViewById(R.id.ckBt);

        phone.setText("13900000031");
        send.performClick();
        Host.until(() -> send.getText().toString().endsWith("秒后重新获取"));
        String sms = Host.smsCode("13900000031");

        // Chooses a code sure to differ from the real one: 000000, unless that is the real code,
        // in which case 111111.
        code.setText("000000".equals(sms) ? "111111" : "000000");
        activity.findViewById(R.id.loginBt).performClick();
        Host.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        code.setText(sms);
        activity.findViewById(R.id.loginBt).performClick();
        // Only a successful login finishes the screen. After it, the stored user, the last phone
        // and the push state are checked.
        Host.until(activity::isFinishing);
        assertEquals("13900000031", V.getUserInfo(activity).mobilePhone);
        assertEquals("13900000031", V.getLastLoginPhone(activity));
        assertFalse(JPushInterface.isPushStopped(activity));

        runCountdownOut();
        Host.until(() -> "获取验证码".equals(send.getText().toString()));
    }

    /** Lets the 60 s countdown end now, as each interrupt cuts one of its one-second waits. */
    private static void runCountdownOut() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement e : t.getStackTrace()) {
                // e is a captured frame, so only isAlive ends this loop. The thread is interrupted
                // every millisecond until it exits.
                while (e.getClassName().endsWith("CountdownTask") && t.isAlive()) {
                    t.interrupt();
                    Thread.sleep(1);
                }
            }
        }
    }
}
