/*
 * Tests the sign-up form and provides helpers that other tests reuse. activity saves and releases
 * an act with three sign-up items, signUp submits every item through the api, and act fetches an
 * act. signs reads the submitted values through reflection. The test builds the form from an act
 * and checks its rows and fee, is refused on an empty required field, and checks the count and
 * stored values after a sign-up.
 */
package com.gallarix.bbh.business.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.api.ArticleApi;
import com.gallarix.bbh.business.vo.ActVO;
import com.gallarix.bbh.business.vo.PublishResultVO;
import com.gallarix.bbh.business.vo.WaitItemVO;
import com.gallarix.resources.R;
import com.velsalio.fw.C;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    /** Saves and releases an activity of the logged-in user with a fee and the sign-up items 姓名, 电话 (required), 单位. */
    static String activity(String title, int fee) throws Exception {
        PublishResultVO vo = new PublishResultVO();
        // Mode 1 marks an activity, not an article; the summary simply repeats the title.
        vo.modeType = 1;
        vo.hdzt = title;
        vo.hdjj = title;
        vo.hdfy = fee;
        String[] names = { "姓名", "电话", "单位" };
        for (int i = 0; i < names.length; i++) {
            WaitItemVO item = new WaitItemVO();
            item.itemName = names[i];
            // Items 0 and 1 (姓名, 电话) get required 1; 单位 gets 0.
            item.required = i < 2 ? 1 : 0;
            vo.bmxx.add(item);
        }
        String id = Host.call(b -> ArticleApi.saveAct(vo, b)).getString("actId");
        // Releasing right after saving makes the act open for sign-up.
        Host.call(b -> ArticleApi.releaseAct(id, b));
        return id;
    }

    /** Signs the logged-in user up for the activity through the app's api, filling every field. */
    static void signUp(String actId, String phone) throws Exception {
        // Each sign-up item's id is mapped to the phone string, so every field, required or not,
        // is filled.
        org.json.JSONArray items = Host.call(b -> ActivityApi.getSignItem(actId, b)).getJSONArray("data");
        java.util.Map<String, String> values = new java.util.HashMap<String, String>();
        for (int i = 0; i < items.length(); i++) {
            values.put(items.getJSONObject(i).getString("id"), phone);
        }
        // A code of 0 in the reply is taken as a successful sign-up.
        assertEquals(0, Host.call(b -> ActivityApi.saveSignUp(actId, values, b)).getInt("code"));
    }

    /**
     * Fetches the act's current data, for example its signNum after a sign-up.
     */
    static JSONObject act(String id) throws Exception {
        return Host.call(b -> ActivityApi.getActById(id, b)).getJSONObject("data");
    }

    /** The form holds the activity's fields and fee; a required field left empty is refused; the server keeps the values. */
    @Test
    public void signUpWithTheActivitysFields() throws Exception {
        Host.login("13900000601");
        String actId = activity("周末徒步", 30);
        // A second account signs up, because the organiser is a different user.
        JSONObject me = Host.login("13900000602");

        // The act is passed as extra "vo", built from the server's current data, so the form shows
        // its items and fee.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class)
                .putExtra("vo", C.fromJson(ActVO.class, act(actId).toString()));
        SignUpActivity screen = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        LinearLayout items = (LinearLayout) screen.findViewById(R.id.items);
        Host.until(() -> items.getChildCount() > 0);

        // three fields, the fee row and the fee note
        assertEquals(5, items.getChildCount());
        assertEquals("姓名", ((TextView) items.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // Row 2 is 单位, whose required marker stays INVISIBLE because it was saved with required 0.
        assertEquals(View.INVISIBLE, items.getChildAt(2).findViewById(R.id.request).getVisibility());
        assertEquals("30元", ((TextView) items.getChildAt(3).findViewById(R.id.et)).getText().toString());

        ((EditText) items.getChildAt(1).findViewById(R.id.et)).setText("13900000602");
        // Only the phone is filled, so submit stops at the first empty required item, 姓名.
        screen.findViewById(R.id.submit).performClick();
        assertEquals("[姓名]是必填项！", ShadowToast.getTextOfLatestToast());

        ((EditText) items.getChildAt(0).findViewById(R.id.et)).setText("张三");
        screen.findViewById(R.id.submit).performClick();
        Host.until(screen::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());

        // One successful sign-up raises signNum to 1.
        assertEquals(1, act(actId).getInt("signNum"));
        // The held map is keyed by act id and then by user id; its text must contain both
        // submitted values in quotes.
        String held = String.valueOf(((java.util.Map<?, ?>) signs().get(actId)).get(me.getString("id")));
        assertTrue(held, held.contains("\"张三\"") && held.contains("\"13900000602\""));
    }

    /** What the backend stand-in keeps per activity: user id to the submitted values. */
    static java.util.Map<?, ?> signs() throws Exception {
        // The class is loaded by name through the system class loader, and the static field is
        // read with a null target; setAccessible allows the read even if the field is not public.
        java.lang.reflect.Field f = ClassLoader.getSystemClassLoader().loadClass("server.Api").getDeclaredField("signs");
        f.setAccessible(true);
        return (java.util.Map<?, ?>) f.get(null);
    }
}
