/*
 * Exercises the activity-publishing form through its draft path. One test fills fee, organiser, a
 * sign-up start, a map-chosen place and sign-up conditions, and is stopped once by a bad fee. It
 * then saves through the back prompt and reads the draft back through the api. The other test
 * reopens a draft that has no times, waits for its detail to load, and saves it again. Both depend
 * on the server being reachable through Host and on a logged-in user.
 */
package com.gallarix.bbh.business.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.activity.gps.MapPointChooseActivity;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.api.ArticleApi;
import com.gallarix.resources.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PublishActivityActivityTest {

    /**
     * Fee, organiser, a sign-up start, the place from the map with its detail and the sign-up
     * conditions, saved as a draft from the back prompt without the other fields.
     */
    @Test
    public void saveActivityDraft() throws Exception {
        Host.login("13900000081");
        // The position is set before the form is built, so the map chooser later lists places
        // around these coordinates.
        Form.myPosition(22.26252, 113.59048);
        PublishActivityActivity form = Robolectric.buildActivity(PublishActivityActivity.class).setup().get();
        Form.type(form, R.id.hdzt, "海边徒步");
        // "-" is not a valid fee; the back prompt's confirm tries to save, is refused with a
        // toast, and the form stays open.
        Form.type(form, R.id.hdfy, "-");
        form.findViewById(R.id.head_left).performClick();
        Form.confirm();
        assertEquals("请输入正确的活动费用！", Form.toast());
        assertFalse(form.isFinishing());
        Form.type(form, R.id.hdfy, "30");
        Form.type(form, R.id.zbdw, "徒步社");
        // Only the sign-up start is set; the expected text shows the day and hour as 10 and 09,
        // and the activity times stay unset, which is why actBeginTime is 0 below.
        Form.pickTime((TextView) form.findViewById(R.id.bmsj).findViewById(R.id.begin), 10, 9);
        assertEquals("2030-05-10 09:00", Form.text(form.findViewById(R.id.bmsj), R.id.begin));

        form.findViewById(R.id.hddd1).performClick();
        // The place screen is ready once its list has rows; finishing it fills both address rows,
        // the region in hddd1 and the street in hddd2.
        ActivityController<MapPointChooseActivity> map = Form.next(form, MapPointChooseActivity.class);
        final ViewGroup places = map.get().findViewById(R.id.list_area);
        Host.until(() -> places.getChildCount() > 0);
        Form.done(map);
        assertEquals("广东省珠海市香洲区", Form.text(form.findViewById(R.id.hddd1), R.id.txt));
        assertEquals("情侣中路香炉湾", Form.text(form.findViewById(R.id.hddd2), R.id.txt));
        // Editing hddd2 after the map returns must survive into the saved address, which joins
        // hddd1 and hddd2.
        Form.type(form, R.id.hddd2, "情侣中路香炉湾北门");

        form.findViewById(R.id.bmxtxx).performClick();
        ActivityController<PublishSetSignCondActivity> cond = Form.next(form, PublishSetSignCondActivity.class);
        final ViewGroup chosen = cond.get().findViewById(R.id.list_area);
        ViewGroup grid = cond.get().findViewById(R.id.items_area);
        // The condition screen starts with two chosen rows. Tapping col1 and col2 of the first
        // grid row adds two more, making four. Marking row 2 with "sel" makes it required, and
        // deleting row 3 leaves three.
        Host.until(() -> chosen.getChildCount() == 2);
        grid.getChildAt(0).findViewById(R.id.col1).performClick();
        grid.getChildAt(0).findViewById(R.id.col2).performClick();
        assertEquals(4, chosen.getChildCount());
        chosen.getChildAt(2).findViewById(R.id.sel).performClick();
        chosen.getChildAt(3).findViewById(R.id.del).performClick();
        // The first chosen row has no delete button, so it cannot be removed.
        assertEquals(View.GONE, chosen.getChildAt(0).findViewById(R.id.del).getVisibility());
        Form.done(cond);
        // The summary lists the three remaining conditions in order, matching the three saved
        // sign-up items below.
        assertEquals("姓名，电话，性别", Form.text(form.findViewById(R.id.bmxtxx), R.id.txt));

        form.findViewById(R.id.head_left).performClick();
        // Confirming the back prompt saves a draft even though the title, fee and place are the
        // only other fields filled.
        Form.confirm();
        Host.until(form::isFinishing);
        assertEquals("保存成功！", Form.toast());
        // The saved act is looked up by its title through the list api, and its first row is
        // taken; the numeric arguments are passed as they stand.
        JSONObject act = Host.call(b -> ActivityApi.getActsByType(1, 20, 2, "海边徒步", b))
                .getJSONObject("data").getJSONArray("row").getJSONObject(0);
        assertEquals("广东省珠海市香洲区情侣中路香炉湾北门", act.getString("addr"));
        assertEquals(30, act.getInt("actAmount"));
        assertEquals("徒步社", act.getString("sponsor"));
        // The sign-up start is stored as a positive time while the unset activity start stays 0.
        assertTrue(act.getLong("signupBeginTime") > 0);
        assertEquals(0, act.getLong("actBeginTime"));
        String id = act.getString("id");
        JSONArray items = Host.call(b -> ArticleApi.getActByIdAndDetail(id, b))
                .getJSONArray("signItemList");
        assertEquals(3, items.length());
        assertEquals("性别", items.getJSONObject(2).getString("itemName"));
        // The third item is the one marked with "sel", so it is stored with required 1.
        assertEquals(1, items.getJSONObject(2).getInt("required"));
    }

    /** A draft saved without its times reopens with those fields empty and saves again as a draft. */
    @Test
    public void reopenDraftWithoutTimes() throws Exception {
        Host.login("13900000082");
        // Mode 1 is the activity form (editBeforeLoaded uses 0 for the article form); the draft is
        // created without any times.
        String id = SrcListActivityTest.draft(1, "海边读书会");
        Intent edit = new Intent().putExtra("actId", id);
        PublishActivityActivity form = Robolectric.buildActivity(PublishActivityActivity.class, edit).setup().get();
        // The looper is advanced first so the detail request can be posted; publishResult stays
        // null until that detail has been applied to the form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Host.until(() -> form.publishResult != null);
        // Missing times in the draft must leave the time fields empty, not show a zero date.
        assertEquals("", Form.text(form.findViewById(R.id.bmsj), R.id.begin));
        assertEquals("", Form.text(form.findViewById(R.id.hdsj), R.id.end));
        Form.type(form, R.id.hdjj, "带一本书来海边");
        form.findViewById(R.id.head_left).performClick();
        Form.confirm();
        Host.until(form::isFinishing);
        assertEquals("保存成功！", Form.toast());
        JSONObject act = Host.call(b -> ArticleApi.getActByIdAndDetail(id, b)).getJSONObject("data");
        assertEquals("带一本书来海边", act.getString("sketch"));
        // Saving again must not invent a sign-up start; it stays 0 while the new summary is
        // stored.
        assertEquals(0, act.getLong("signupBeginTime"));
    }
}
