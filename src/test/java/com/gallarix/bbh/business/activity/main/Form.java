package com.gallarix.bbh.business.activity.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.gallarix.bbh.Host;
import com.gallarix.resources.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Test support: what a user does on the publish screens and the system apps they call. */
public final class Form {

    private Form() {
    }

    /** Starts the screen that from started last, as the system does. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent it = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, it).setup();
    }

    /** Taps the header's right button of a set-screen and lets it close, as the system then does. */
    public static void done(ActivityController<? extends Activity> screen) {
        screen.get().findViewById(R.id.head_right).performClick();
        screen.pause().stop().destroy();
        Host.until(() -> true);
    }

    /** Types text into the EditText of a field row. */
    public static void type(Activity form, int field, String text) {
        ((TextView) form.findViewById(field).findViewById(R.id.txt)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Picks a small picture in the gallery for the open picker, and crops it if asked. */
    public static void pickImage(Activity form, String name) throws Exception {
        File img = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", img);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        Intent crop = shadowOf(form).getNextStartedActivity();
        if (crop != null) {
            Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Files.copy(img.toPath(), new File(out.getPath()).toPath());
            shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent());
        }
    }

    /** Taps a time field and sets the date and time in its picker. */
    public static void pickTime(TextView field, int day, int hour) {
        field.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.datepicker)).updateDate(2030, 4, day);
        ((TimePicker) dialog.findViewById(R.id.timepicker)).setHour(hour);
        ((TimePicker) dialog.findViewById(R.id.timepicker)).setMinute(0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives the device a last known fix, as its GPS would. */
    public static void myPosition(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Answers the open confirm dialog with its first (yes / sure) button. */
    public static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.button_sure).performClick();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
