/*
 * Drives the main screen through one flow. It checks the three bottom tabs and opens and closes
 * the publish popup from the middle tab. It checks that the right tab starts the login screen
 * while keeping the first fragment, and that back must be pressed twice before the activity
 * finishes.
 */
package com.gallarix.bbh.business.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.activity.login.LoginActivity;
import com.gallarix.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Three tabs, the publish popup, "my" asking for login when logged out, back twice to exit. */
    @Test
    public void tabsPopupLoginAndBackTwice() {
        // No login happens before the screen is built, so the right-hand tab later finds no user
        // and must start the login screen.
        Host.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.bottom_area);
        assertEquals(3, tabs.getChildCount());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof FragFirst);

        // Child 1 is the middle tab; it shows the popup instead of replacing the content fragment,
        // and the close button hides it again with GONE.
        tabs.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.pop).getVisibility());
        main.findViewById(R.id.guanbi).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.pop).getVisibility());

        tabs.getChildAt(2).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The condition is already true, so this returns on its first check; the assert after it
        // shows that the login redirect left the first fragment in place.
        Host.until(() -> true);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof FragFirst);

        // The first back press only shows the toast and leaves the activity running; a second
        // press right after it finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出活动帮！", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
