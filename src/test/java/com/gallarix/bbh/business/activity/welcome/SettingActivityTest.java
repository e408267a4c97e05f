/*
 * Walks the settings screen opened from the main screen's third tab, checking each row against the
 * state it changes. These are the cache size shown before and after clearing, the help page URL,
 * the version-check toast, the sound key in shared preferences, and logging out. Each started
 * activity is read from the shadow and built by hand, since Robolectric does not start them
 * itself.
 */
package com.gallarix.bbh.business.activity.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.activity.login.LoginActivity;
import com.gallarix.bbh.business.activity.main.FragFirst;
import com.gallarix.bbh.business.activity.main.FragMy;
import com.gallarix.bbh.business.activity.main.MainActivity;
import com.gallarix.resources.R;
import com.velsalio.fw.Const;
import com.velsalio.fw.V;
import com.velsalio.fw.db.KeyHelp;
import com.velsalio.fw.ui.activity.comm.WebViewActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** From "my" tab to settings: cache, help page, version, sound, then log out to login and tab 0. */
    @Test
    public void settingsFromMyTabThenLogOut() throws Exception {
        Host.login("13900000041");
        // A file of 1024 * 1024 bytes in the image directory makes the cache row read 1.00M, and
        // clearing brings it to 0.00M.
        try (FileOutputStream out = new FileOutputStream(Const.getAppImgDir() + "cached.png")) {
            out.write(new byte[1024 * 1024]);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottom_area)).getChildAt(2).performClick();
        // Child 2 of the bottom bar swaps the content to FragMy, which holds the settings button.
        Host.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof FragMy);
        main.findViewById(R.id.sz).performClick();
        Intent toSetting = shadowOf(main).getNextStartedActivity();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, toSetting).setup().get();

        TextView cache = setting.findViewById(R.id.qchc).findViewById(R.id.txt);
        assertEquals("1.00M", cache.getText().toString());
        setting.findViewById(R.id.qchc).performClick();
        assertEquals("0.00M", cache.getText().toString());

        setting.findViewById(R.id.bzyfk).performClick();
        // The help row opens WebViewActivity; the controller also delivers window focus before the
        // loaded URL is read.
        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().windowFocusChanged(true);
        assertEquals("帮助与反馈", ((TextView) page.get().findViewById(R.id.head_title)).getText().toString());
        String url = shadowOf((WebView) page.get().findViewById(R.id.webview)).getLastLoadedUrl();
        // The URL carries a time parameter, so only its prefix is compared.
        assertTrue(url, url.startsWith(Const.SERVER + "/bbh.wap/FAQ/helpAndFeedback?_currentTime="));

        setting.findViewById(R.id.jcxbb).performClick();
        // The version check answers asynchronously, and the server's version is not newer here.
        Host.until(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        CheckBox sound = setting.findViewById(R.id.ck);
        // Sound starts on. Unchecking it stores "0" under sound_key, while the default passed to
        // the read is "1".
        assertTrue(sound.isChecked());
        sound.performClick();
        assertFalse(sound.isChecked());
        assertEquals("0", KeyHelp.getKeyFromSP(setting, "sound_key", "1"));

        setting.findViewById(R.id.submit).performClick();
        // Logging out asks for confirmation in a dialog. Afterwards the user info is gone, login
        // starts, settings finishes and the main screen falls back to FragFirst.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.button_sure).performClick();
        assertNull(V.getUserInfo(setting));
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
        Host.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof FragFirst);
    }
}
