package com.gallarix.bbh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.gallarix.bbh.business.api.ArticleApi;
import com.gallarix.bbh.business.api.UserApi;
import com.gallarix.bbh.business.vo.PublishResultVO;
import com.gallarix.bbh.business.vo.TypeVO;
import com.velsalio.fw.V;
import com.velsalio.fw.net.BackAdapter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

/** Test support: the backend stand-in and the host's main looper, as the app runs on a device. */
public final class Host {

    private Host() {
    }

    /** Starts the backend stand-in once per JVM. */
    public static void server() {
        server.StubServer.start();
    }

    /** Runs the main looper and waits for background work until done holds, at most 60 s. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                busyAt = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Answers the body of one call made through the app's own Api classes. */
    public static JSONObject call(java.util.function.Consumer<BackAdapter> api) throws Exception {
        final List<String> got = new ArrayList<String>();
        api.accept(new BackAdapter(RuntimeEnvironment.getApplication()) {
            @Override
            public void deal(String str) {
                got.add(str);
            }
        });
        until(() -> !got.isEmpty());
        return new JSONObject(got.get(0));
    }

    /** The lines of the backend stand-in's log that start with prefix, in order. */
    public static List<String> serverLog(String prefix) {
        List<String> got = new ArrayList<String>();
        try {
            for (String line : Files.readAllLines(Paths.get("target/server.log"), StandardCharsets.UTF_8)) {
                if (line.startsWith(prefix)) {
                    got.add(line);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return got;
    }

    /** The last SMS code that the backend stand-in wrote to its log for phone. */
    public static String smsCode(String phone) {
        List<String> sent = serverLog("SMS " + phone + " ");
        if (sent.isEmpty()) {
            return null;
        }
        String last = sent.get(sent.size() - 1);
        return last.substring(last.lastIndexOf(' ') + 1);
    }

    /** Logs phone in with its SMS code and saves the user, as the login screen does. */
    public static JSONObject login(String phone) throws Exception {
        server();
        call(b -> UserApi.getPhoneCode(phone, b));
        String code = smsCode(phone);
        JSONObject login = call(b -> UserApi.login(phone, code, b));
        V.saveUserInfo(RuntimeEnvironment.getApplication(), login.getString("data"), true);
        return login.getJSONObject("data");
    }

    /** Saves and releases an article of the logged-in user, of topic type typeId if not null; answers its id. */
    public static String article(String title, String typeId) throws Exception {
        PublishResultVO vo = new PublishResultVO();
        vo.hdzt = title;
        vo.hdjj = title;
        if (typeId != null) {
            vo.tcfl = new TypeVO();
            vo.tcfl.id = typeId;
        }
        String id = call(b -> ArticleApi.saveArticle(vo, b)).getString("actId");
        call(b -> ArticleApi.releaseArticle(id, b));
        return id;
    }

    /**
     * Starts the launcher activity as the host does, then each activity that a finishing one
     * starts, and returns the one that stays once its work has settled.
     */
    public static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (true) {
            final Activity current = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            busyAt = System.currentTimeMillis();
            until(() -> current.isFinishing() || quiet(current));
            if (!current.isFinishing()) {
                return current;
            }
            next = shadowOf(current).getNextStartedActivity();
        }
    }

    private static long busyAt;

    /** True once the main looper has had nothing to run for two and a half seconds. */
    private static boolean quiet(Activity activity) {
        return System.currentTimeMillis() - busyAt > 2500;
    }
}
