/*
 * Follows a sign-up from the organiser's side. One user publishes an activity and a second user
 * signs up for it. The first user then opens the sign-up list from the count on their published
 * list and opens the joiner's page from that list, checking ids carried in each intent.
 */
package com.gallarix.bbh.business.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.gallarix.bbh.Host;
import com.gallarix.resources.R;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignListActivityTest {

    /** From "已报名1人" on my published activity to its sign-up list, and a row to that person's page. */
    @Test
    public void signUpListOpensThePerson() throws Exception {
        Host.login("13900001301");
        // The activity is saved and released with fee 0 by the logged-in account, which makes it
        // the organiser's.
        String actId = SignUpActivityTest.activity("报名名单活动", 0);
        JSONObject joiner = Host.login("13900001302");
        SignUpActivityTest.signUp(actId, "13900001302");
        // Logging back in as the organiser is needed because the published list shows the
        // logged-in user's acts.
        Host.login("13900001301");

        SrcListActivity published = SrcListActivityTest.open(1);
        // The bmrs view on the row shows the sign-up count and starts the sign-up list with the
        // act's id.
        SrcListActivityTest.row(published.listView, 0).findViewById(R.id.bmrs).performClick();
        Intent list = shadowOf(published).getNextStartedActivity();
        assertEquals(actId, list.getStringExtra("actId"));

        SignListActivity screen = Robolectric.buildActivity(SignListActivity.class, list).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The list loads after the looper is idled; exactly one row is expected, for the single
        // joiner.
        Host.until(() -> screen.adapter.getCount() == 1);
        android.view.View row = SrcListActivityTest.row(screen.listView, 0);
        assertEquals(joiner.getString("callName"), SrcListActivityTest.text(row, R.id.name));
        // A tap on itemArea starts the person page with the joiner's id as "uid".
        row.findViewById(R.id.itemArea).performClick();
        Intent person = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowPersonActitiy.class.getName(), person.getComponent().getClassName());
        assertEquals(joiner.getString("id"), person.getStringExtra("uid"));
    }
}
