/*
 * Tests the preview screen for a saved article. The main test saves an article through the api and
 * waits for the style categories and web preview. It switches category, picks a style that the
 * server then holds, and releases after the confirm. It then checks that the title appears in the
 * user's list and on the main screen. A second test feeds the screen's handler a response whose
 * own style is missing from the list. The titles helper polls a screen's list adapter for loaded
 * act titles.
 */
package com.gallarix.bbh.business.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.api.ArticleApi;
import com.gallarix.bbh.business.vo.ActVO;
import com.gallarix.bbh.business.vo.PublishResultVO;
import com.gallarix.resources.R;
import com.velsalio.fw.ui.listview.ListViewEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PublishPreviewActivityTest {

    /** A saved article's styles by category, the preview of the chosen style, release after the confirm. */
    @Test
    public void chooseStyleAndRelease() throws Exception {
        Host.login("13900000091");
        PublishResultVO vo = new PublishResultVO();
        vo.hdzt = "秋日市集";
        vo.hdjj = "周末的手作市集";
        // Only title and summary are set; the returned actId drives both the preview intent and
        // the later api lookups.
        String id = Host.call(b -> ArticleApi.saveArticle(vo, b)).getString("actId");

        PublishPreviewActivity preview = Robolectric.buildActivity(PublishPreviewActivity.class,
                new Intent().putExtra("actId", id)).setup().get();
        LinearLayout types = preview.findViewById(R.id.types);
        LinearLayout imgs = preview.findViewById(R.id.imgs);
        WebView web = preview.findViewById(R.id.webview);
        // Both conditions are awaited because the category tabs and the web preview load
        // separately.
        Host.until(() -> types.getChildCount() == 2 && shadowOf(web).getLastLoadedUrl() != null);
        // The first category is the selected one, shown in the colour #FFCC33, and it holds one
        // style image.
        assertEquals(Color.parseColor("#FFCC33"), ((TextView) types.getChildAt(0)).getCurrentTextColor());
        assertEquals(1, imgs.getChildCount());
        // The preview URL carries the act id and an "r" query parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/bbh.wap/preview/" + id + ".html?r="));

        types.getChildAt(1).performClick();
        // After switching category the test waits for that category's single image with zero top
        // padding in its ll view.
        Host.until(() -> imgs.getChildCount() == 1 && imgs.getChildAt(0).findViewById(R.id.ll).getPaddingTop() == 0);
        String first = shadowOf(web).getLastLoadedUrl();
        // Tapping the image changes the preview URL and sets the act's style on the server to
        // "s4".
        imgs.getChildAt(0).performClick();
        Host.until(() -> !first.equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals("s4", Host.call(b -> ArticleApi.getActByIdAndModel(id, b)).getJSONObject("data").getString("styleId"));

        preview.findViewById(R.id.head_right).performClick();
        Form.confirm();
        Host.until(preview::isFinishing);
        assertEquals("发布成功！", Form.toast());
        // Release finishes the preview with RESULT_OK after the "发布成功！" toast.
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());

        Activity mine = Robolectric.buildActivity(SrcListActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertTrue(titles(mine).contains("秋日市集"));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(titles(main).contains("秋日市集"));
    }

    /** A style list without the article's own style shows its styles with none preselected. */
    @Test
    public void ownStyleMissingFromTheList() throws Exception {
        Host.login("13900000092");
        // Only create() runs, so no request is made and the handler's deal is fed a response
        // directly.
        PublishPreviewActivity preview = Robolectric.buildActivity(PublishPreviewActivity.class).create().get();
        // The act's styleId "gone" matches neither s1 nor s2, so both images are shown and
        // selectedModIndex stays -1.
        new PublishPreviewActHandler(preview, preview.ctx).deal("{\"code\":0,\"data\":{\"id\":\"a1\",\"styleId\":\"gone\",\"modeType\":0},"
                + "\"styleClassId\":\"c1\",\"styleList\":[{\"id\":\"s1\"},{\"id\":\"s2\"}]}");
        LinearLayout imgs = preview.findViewById(R.id.imgs);
        assertEquals(2, imgs.getChildCount());
        assertEquals(-1, preview.selectedModIndex);
    }

    /** The titles that the screen's list shows once loaded. */
    private static List<String> titles(Activity screen) {
        ListViewEx list = screen.findViewById(R.id.listview);
        List<String> titles = new ArrayList<String>();
        // The looper is idled first so the list's load can start; polling then collects the titles
        // of ActVO items, skipping other adapter items, until at least one is found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Host.until(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (list.getAdapter().getItem(i) instanceof ActVO) {
                    titles.add(((ActVO) list.getAdapter().getItem(i)).title);
                }
            }
            return !titles.isEmpty();
        });
        return titles;
    }
}
