/*
 * Covers two map helpers. planDriveRoute, asked for a drive between two points, must call back
 * with the length in metres and the time in seconds. CompassListener, fed an orientation event
 * through the shadow SensorManager, must rotate its marker against the heading.
 */
package com.gallarix.bbh.business.activity.gps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.gallarix.bbh.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class NaviRouteCalculatorTest {

    /** planDriveRoute answers the drive's length in metres and its time in seconds. */
    @Test
    public void planDriveRouteAnswersLengthAndTime() {
        // A two-slot array lets the lambda write results that the enclosing method reads.
        int[] answer = new int[2];
        NaviRouteCalculator.planDriveRoute(RuntimeEnvironment.getApplication(), new NaviLatLng(22.21580, 113.54940),
                new NaviLatLng(22.37050, 113.57270), (mileage, time) -> {
                    answer[0] = mileage;
                    answer[1] = time;
                });
        Host.until(() -> answer[0] > 0);
        // About 17.36 km, allowed 100 m either way.
        assertEquals(17360, answer[0], 100);
        // Time equals the length at 40 km/h: 17360 × 3.6 / 40 = 1562.4 s, within one second.
        assertEquals(answer[0] * 3.6 / 40, answer[1], 1);
    }

    /** CompassListener turns its marker against the heading. */
    @Test
    public void compassTurnsTheMarker() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        float[] angle = new float[1];
        CompassListener compass = new CompassListener(RuntimeEnvironment.getApplication());
        // Only setRotateAngle records anything; the other overrides do nothing, so the listener's
        // calls on them have no effect.
        compass.setMarker(new Marker(new MarkerOptions()) {
            @Override
            public void setRotateAngle(float a) {
                angle[0] = a;
            }

            @Override
            public void setPositionByPixels(int x, int y) {
            }

            @Override
            public void showInfoWindow() {
            }

            @Override
            public void remove() {
            }

            @Override
            public void destroy() {
            }
        });
        compass.startListening();
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[] {80, 0, 0}).build());
        // A heading of 80 degrees gives 360 − 80 = 280.
        assertEquals(280f, angle[0], 0);
        compass.stopListening();
    }
}
