/*
 * Checks GpsService against the shadow LocationManager. Creating the service stores the first fix
 * in the static lastLatLng, and a later fix replaces it once the looper advances 61 seconds.
 * Across both fixes, only one ACTION_GPS_OK broadcast is sent.
 */
package com.gallarix.bbh.business.activity.gps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.gallarix.bbh.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GpsServiceTest {

    /** The service keeps each fix as the last one and broadcasts only the first. */
    @Test
    public void keepsLastFixAndBroadcastsTheFirst() {
        // lastLatLng is static and outlives a test, so it is cleared first for the wait below to
        // mean this service's fix.
        GpsService.lastLatLng = null;
        Device.at(22.21580, 113.54940);
        ServiceController<GpsService> gps = Robolectric.buildService(GpsService.class).create();
        Host.until(() -> GpsService.lastLatLng != null);
        assertEquals(113.54940, GpsService.lastLatLng.lng, 1e-9);

        Device.at(22.37050, 113.57270);
        // Advancing the looper clock 61 seconds lets scheduled location work run without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(22.37050, GpsService.lastLatLng.lat, 1e-9);
        long sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .map(Intent::getAction).filter(GpsService.ACTION_GPS_OK::equals).count();
        assertEquals(1, sent);
        gps.destroy();
    }
}
