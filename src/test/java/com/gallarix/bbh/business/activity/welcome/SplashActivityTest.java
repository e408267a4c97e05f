/*
 * Checks three ways out of the splash screen. A normal start reaches the main screen with the type
 * list cached. A refused type request still reaches the main screen after showing the server's
 * message. A newer server version offers the update dialog and hands the downloaded APK to the
 * installer.
 */
package com.gallarix.bbh.business.activity.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.activity.main.MainActivity;
import com.gallarix.resources.R;
import com.velsalio.fw.db.KeyHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The splash waits, finds no newer version, caches the types and opens the first page's list. */
    @Test
    public void startOpensMainWithTheServersList() throws Exception {
        Host.login("13900000001");
        Host.article("W1 start article", null);

        // Host.launch runs the splash through to whatever activity it leads to.
        Activity shown = Host.launch();

        assertTrue(shown instanceof MainActivity);
        // The types reply is cached in the database under ticai_type.
        assertNotNull(KeyHelp.getKeyFromDb(shown, "ticai_type", null));
        ListView list = shown.findViewById(R.id.listview);
        Host.until(() -> list.getAdapter().getCount() > 0);
        // The bottom bar has three tabs.
        assertEquals(3, ((android.view.ViewGroup) shown.findViewById(R.id.bottom_area)).getChildCount());
    }

    /** The types request refused by the server still leads on to the main page, after its message. */
    @Test
    public void typesRefusedStillOpensMain() throws Exception {
        Host.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Dropping whatever the splash had queued means the move to the main screen checked below
        // must come from the callback.
        splash.msgHandler.removeCallbacksAndMessages(null);
        // A reply with code 1 counts as refused, and its message is shown as a toast.
        new TicaiTypeCallback(splash, splash.ctx, 60).deal("{\"code\":1,\"message\":\"服务繁忙\"}");
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        Host.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** A newer version on the server offers the update dialog; confirmed, the APK is downloaded and installed. */
    @Test
    public void newerVersionOffersTheUpdate() {
        Host.server();
        // Setting the installed versionCode to 0 makes any server version newer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.gallarix.bbh").versionCode = 0;
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.button_sure).performClick();
        // The install intent is started from the application context, with the APK MIME type.
        Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getType());
    }
}
