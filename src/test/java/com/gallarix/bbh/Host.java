package com.gallarix.bbh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Test support: the backend stand-in and the host's main looper, as the app runs on a device. */
public final class Host {

    private Host() {
    }

    /** Starts the backend stand-in once per JVM. */
    public static void server() {
        server.StubServer.start();
    }

    /** Runs the main looper and waits for background work until done holds, at most 20 s. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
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
