/*
 * Tests the article-publishing form end to end. The main test fills cover, title, summary and
 * author. It sets visibility, category and labels through their set-screens, edits a text row and
 * adds an image row. It then submits, which uploads pictures, saves, and opens the preview with
 * the new id checked on the server. The other tests cover a missing title on submit, saving a
 * draft from the back prompt, and taps made on article and activity forms before their detail has
 * loaded. The private open helper builds the form from the main screen.
 */
package com.gallarix.bbh.business.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gallarix.bbh.Host;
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
public class PublishArticleActivityTest {

    /** The form with its set-screens and items, submitted: pictures uploaded, saved, preview opened. */
    @Test
    public void publishArticle() throws Exception {
        PublishArticleActivity form = open("13900000071");
        form.findViewById(R.id.cover).performClick();
        Form.pickImage(form, "cover.png");
        // After a cover is picked, the add-cover button hides with GONE.
        assertEquals(View.GONE, form.findViewById(R.id.cover_bt1).getVisibility());
        Form.type(form, R.id.hdzt, "春日读书会");
        Form.type(form, R.id.hdjj, "一起读一本书");
        Form.type(form, R.id.zz, "小林");

        form.findViewById(R.id.qx).performClick();
        ActivityController<PublishSetPowerActivity> power = Form.next(form, PublishSetPowerActivity.class);
        // Tapping sy_area chooses the option that the form summarises as "仅自己可见".
        power.get().findViewById(R.id.sy_area).performClick();
        Form.done(power);
        assertEquals("仅自己可见", Form.text(form.findViewById(R.id.qx), R.id.txt));

        form.findViewById(R.id.hdfl).performClick();
        ActivityController<PublishSetCtxTypeActivity> type = Form.next(form, PublishSetCtxTypeActivity.class);
        ((ViewGroup) ((ViewGroup) type.get().findViewById(R.id.list_area)).getChildAt(0)).getChildAt(3).performClick();
        Form.done(type);
        assertEquals("户外", Form.text(form.findViewById(R.id.hdfl), R.id.txt));

        form.findViewById(R.id.hdbq).performClick();
        ActivityController<PublishSetLabelActivity> label = Form.next(form, PublishSetLabelActivity.class);
        final ViewGroup labels = label.get().findViewById(R.id.list_area);
        // Labels load asynchronously, so rows are awaited first; children 1 and 5 of the first row
        // give "户外，运动", and two label links are expected after saving.
        Host.until(() -> labels.getChildCount() > 0);
        ((ViewGroup) labels.getChildAt(0)).getChildAt(1).performClick();
        ((ViewGroup) labels.getChildAt(0)).getChildAt(5).performClick();
        Form.done(label);
        assertEquals("户外，运动", Form.text(form.findViewById(R.id.hdbq), R.id.txt));

        LinearLayout rows = form.findViewById(R.id.detail_area);
        rows.getChildAt(0).findViewById(R.id.txt).performClick();
        ActivityController<PublishSetTxtActivity> txt = Form.next(form, PublishSetTxtActivity.class);
        ((EditText) txt.get().findViewById(R.id.et)).setText("第一章读后感");
        Form.done(txt);
        assertEquals("第一章读后感", Form.text(rows.getChildAt(0), R.id.txt));
        // The add button first shows its choices; addImgTxt then asks for a picture, which adds a
        // second detail row.
        form.findViewById(R.id.firstAdd).findViewById(R.id.add).performClick();
        form.findViewById(R.id.firstAdd).findViewById(R.id.addImgTxt).performClick();
        Form.pickImage(form, "page.png");
        assertEquals(2, rows.getChildCount());

        form.findViewById(R.id.head_right).performClick();
        // Submitting uploads and saves before the preview starts, so the test waits for a started
        // activity and takes its actId.
        Host.until(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent preview = shadowOf(form).getNextStartedActivity();
        assertEquals(PublishPreviewActivity.class.getName(), preview.getComponent().getClassName());
        String id = preview.getStringExtra("actId");
        JSONObject saved = Host.call(b -> ArticleApi.getActByIdAndDetail(id, b));
        JSONObject act = saved.getJSONObject("data");
        assertEquals("春日读书会", act.getString("title"));
        // Submitting saves without releasing, so pubFlag stays 0; release happens later from the
        // preview.
        assertEquals(0, act.getInt("pubFlag"));
        assertEquals("t2", act.getString("typeId"));
        assertTrue(act.getString("headPic").startsWith("/upload/"));
        JSONArray items = saved.getJSONArray("specialItemList");
        // The image-and-text row added through firstAdd is saved as item 0, ahead of the edited
        // text row as item 1, and its picture is an uploaded path.
        assertTrue(items.getJSONObject(0).getString("itemRes").startsWith("/upload/"));
        assertEquals("第一章读后感", items.getJSONObject(1).getString("itemTxt"));
        assertEquals(2, saved.getJSONArray("actLabRexList").length());
    }

    /** A submit without a title is refused with a toast; the back prompt still saves it as a draft. */
    @Test
    public void titleMissing() throws Exception {
        PublishArticleActivity form = open("13900000072");
        form.findViewById(R.id.cover).performClick();
        Form.pickImage(form, "cover.png");
        // Submit with no title is refused at once with a toast, before any save is attempted.
        form.findViewById(R.id.head_right).performClick();
        assertEquals("请输入标题！", Form.toast());
        Form.type(form, R.id.hdjj, "草稿概述");
        form.findViewById(R.id.head_left).performClick();
        Form.confirm();
        Host.until(form::isFinishing);
        assertEquals("保存成功！", Form.toast());
        // The draft is found by its summary text, and exactly one match is expected for this user.
        JSONObject drafts = Host.call(b -> ActivityApi.getActsByType(1, 20, 2, "草稿概述", b));
        assertEquals(1, drafts.getJSONObject("data").getInt("total"));
    }

    /** A saved draft opened for editing: header and back taps before its detail has loaded do nothing; then it loads. */
    @Test
    public void editBeforeLoaded() throws Exception {
        Host.login("13900000073");
        // Pass 0 builds the article form and pass 1 the activity form, each on a fresh draft that
        // has the same title.
        for (int modeType = 0; modeType < 2; modeType++) {
            Class<? extends Activity> type = modeType == 0 ? PublishArticleActivity.class : PublishActivityActivity.class;
            Intent edit = new Intent().putExtra("actId", SrcListActivityTest.draft(modeType, "旧草稿"));
            Activity form = Robolectric.buildActivity(type, edit).setup().get();
            form.findViewById(R.id.head_right).performClick();
            form.findViewById(R.id.head_left).performClick();
            // Before the detail arrives, the header taps and the back prompt's confirm must
            // neither submit nor close the form.
            Form.confirm();
            assertFalse(form.isFinishing());
            // Once the looper has idled, the detail loads and the title field shows the draft's
            // title.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Host.until(() -> "旧草稿".equals(Form.text(form.findViewById(R.id.hdzt), R.id.txt)));
        }
    }

    /** Logs in, starts the app and opens the article form from the main screen's publish popup. */
    private static PublishArticleActivity open(String phone) throws Exception {
        Host.login(phone);
        Activity main = Host.launch();
        ((ViewGroup) main.findViewById(R.id.bottom_area)).getChildAt(1).performClick();
        main.findViewById(R.id.pubWZ).performClick();
        return Form.next(main, PublishArticleActivity.class).get();
    }
}
