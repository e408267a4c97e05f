/*
 * Checks the profile-editing screen against the server's stored user. The test waits for the
 * loaded fields, uploads a new avatar through the picture picker, opens it in the large-picture
 * screen and trips the email and birthday checks. It then saves on leaving and reads the user back
 * from the server to compare every edited field.
 */
package com.gallarix.bbh.business.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.gallarix.bbh.Host;
import com.gallarix.resources.R;
import com.velsalio.fw.Const;
import com.velsalio.fw.ui.activity.comm.PictureActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonActivityTest {

    /** Fields as the server holds them; a new avatar uploaded and shown, then shown large; the checks; saving. */
    @Test
    public void editProfileAndAvatar() throws Exception {
        // The returned login JSON is the server's copy of the user, so its fields are the expected
        // values for the loaded form.
        JSONObject me = Host.login("13900001101");
        PersonActivity screen = Robolectric.buildActivity(PersonActivity.class).setup().get();
        // The profile arrives asynchronously; a non-empty phone field shows the fetch has filled
        // the views before nickname and invite code are compared.
        Host.until(() -> screen.phoneView.getText().length() > 0);
        assertEquals(me.getString("callName"), screen.nicknameEdit.getText().toString());
        assertEquals(me.getString("recommendNo"), screen.inviteCodeView.getText().toString());

        // Tapping the avatar opens the picture chooser that FragMyTest.pickPicture answers; the
        // new image counts as shown once the view holds a BitmapDrawable.
        screen.findViewById(R.id.tx).performClick();
        FragMyTest.pickPicture(screen);
        Host.until(() -> screen.avatarView.getDrawable() instanceof BitmapDrawable);
        // The server must hold an uploaded path, not a local file; it is read back after the
        // avatar appears, so the upload has already finished.
        String picPath = FragMyTest.user().getString("picPath");
        assertTrue(picPath, picPath.startsWith("/upload/"));

        screen.findViewById(R.id.tx).performClick();
        // Item 2 of the avatar dialog starts the large view, whose "url" extra is the server
        // prefix joined to the stored path.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Intent large = shadowOf(screen).getNextStartedActivity();
        assertEquals(Const.SERVER_SRC + picPath, large.getStringExtra("url"));
        PictureActivity picture = Robolectric.buildActivity(PictureActivity.class, large).setup().get();
        Host.until(() -> ((ImageView) picture.findViewById(R.id.img)).getDrawable() != null);

        screen.nicknameEdit.setText("小明");
        screen.femaleRadio.setChecked(true);
        screen.emailEdit.setText("xiaoming@");
        // Leaving through the back key runs the same checks as the header button; "xiaoming@" has
        // no domain, so the email toast appears first.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("邮箱格式错误！", ShadowToast.getTextOfLatestToast());
        screen.emailEdit.setText("xiaoming@example.com");
        // A year in the future fails the birthday check even with a valid email, and the screen
        // must stay open.
        screen.birthdayView.setText("2999-01-01");
        screen.findViewById(R.id.head_left).performClick();
        assertEquals("生日必须是历史日期！", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.birthdayView.setText("1990-05-06");
        screen.signatureEdit.setText("天天向上");
        screen.findViewById(R.id.head_left).performClick();
        // Saving is asynchronous and the screen closes only after it succeeds, so the user is
        // fetched again only once it is finishing.
        Host.until(screen::isFinishing);
        JSONObject held = FragMyTest.user();
        assertEquals("小明", held.getString("callName"));
        // The female radio is stored as sex "2".
        assertEquals("2", held.getString("sex"));
        assertEquals("xiaoming@example.com", held.getString("email"));
        assertEquals("1990-05-06", held.getString("birthday"));
        assertEquals("天天向上", held.getString("signature"));
    }
}
