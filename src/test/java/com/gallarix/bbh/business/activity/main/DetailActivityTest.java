/*
 * Checks DetailActivity for a published activity. An author publishes it through ArticleApi, then
 * the screen is opened logged out and logged in. Collect, like, share and sign-up are each checked
 * on screen and, where the server keeps state, through the API. The open helper waits for the
 * bottom bar so every check starts on a loaded page.
 */
package com.gallarix.bbh.business.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.activity.login.LoginActivity;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.api.ArticleApi;
import com.gallarix.bbh.business.vo.ActVO;
import com.gallarix.bbh.business.vo.PublishResultVO;
import com.gallarix.resources.R;
import com.velsalio.fw.Const;
import com.velsalio.fw.V;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * An activity's page; collect asks a logged-out reader to log in, then works; a logged-in
     * reader sees the collected state; like once, share, and the way to sign-up.
     */
    @Test
    public void detailOfAnActivity() throws Exception {
        Host.login("13900000081");
        PublishResultVO form = new PublishResultVO();
        form.modeType = 1;
        form.hdzt = "M5 活动";
        form.hdjj = "M5 活动简介";
        // saveAct returns the new id under actId. Release publishes it so the detail screen can
        // load it.
        String id = Host.call(b -> ArticleApi.saveAct(form, b)).getString("actId");
        Host.call(b -> ArticleApi.releaseAct(id, b));
        // Clearing the stored user makes the first open run as a logged-out reader.
        V.delUserInfo(RuntimeEnvironment.getApplication());

        DetailActivity detail = open(id);
        detail.collectView.performClick();
        // While logged out, collect starts LoginActivity instead of collecting.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        Host.login("13900000081");
        detail.collectView.performClick();
        // The collect view's tag holds the collected state as a Boolean.
        Host.until(() -> Boolean.TRUE.equals(detail.collectView.getTag()));

        // A fresh screen must learn the collected state from the server, not from the first
        // screen.
        DetailActivity again = open(id);
        Host.until(() -> Boolean.TRUE.equals(again.collectView.getTag()));
        assertEquals("点赞 0", again.likeView.getText().toString());
        assertEquals(View.VISIBLE, again.signUpView.getVisibility());
        assertEquals(Const.SERVER_SRC + "/bbh.wap/act/" + id + ".html",
                shadowOf((WebView) again.findViewById(R.id.webview)).getLastLoadedUrl());
        again.collectView.performClick();
        Host.until(() -> Boolean.FALSE.equals(again.collectView.getTag()));
        // Uncollect must reach the server, which judgeCollection confirms.
        assertEquals(false, Host.call(b -> ActivityApi.judgeCollection(id, b)).getBoolean("data"));

        again.likeView.performClick();
        Host.until(() -> "点赞 1".equals(again.likeView.getText().toString()));
        again.likeView.performClick();
        // A second like only shows a toast. The count stays 1 in both APIs' views of the act.
        assertEquals("您已经点过赞！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Host.call(b -> ActivityApi.getActById(id, b)).getJSONObject("data").getInt("likeNum"));
        assertEquals(1, Host.call(b -> ArticleApi.getActById(id, b)).getJSONObject("data").getInt("likeNum"));

        again.findViewById(R.id.share).performClick();
        // Share starts a chooser, and the send intent is the one wrapped in its EXTRA_INTENT.
        Intent send = shadowOf(again).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("M5 活动", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + Const.SERVER_SRC + "/bbh.wap/act/" + id + ".html"));

        again.signUpView.performClick();
        Intent signUp = shadowOf(again).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        // Sign-up receives the whole ActVO under vo, carrying this act's id.
        assertEquals(id, ((ActVO) signUp.getSerializableExtra("vo")).id);
    }

    /** Opens the detail of act id as a list card does, once its page has loaded. */
    private static DetailActivity open(String id) {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", id)).setup().get();
        // The bottom bar becomes visible only once the act has loaded.
        Host.until(() -> detail.bottomArea.getVisibility() == View.VISIBLE);
        return detail;
    }
}
