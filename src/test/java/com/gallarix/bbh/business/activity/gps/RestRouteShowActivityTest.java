/*
 * Tests the route screen and the navigation that follows it. openRoute gets a fix from GpsService,
 * clicks the home list's route listener, and waits for the toast that one route was found. The
 * cases then choose and navigate that route while recording spoken prompts, and repeat navigation
 * to see the voice queue empty. They also check that navigation waits for a route, that the route
 * survives pause and resume, and that latitude 0 is refused.
 */
package com.gallarix.bbh.business.activity.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.model.NaviLatLng;
import com.gallarix.bbh.Host;
import com.gallarix.bbh.business.home.RouteClickListener;
import com.gallarix.resources.R;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RestRouteShowActivityTest {

    /** The route screen opened by the home list's route button from the last GPS fix, once its route is calculated. */
    static ActivityController<RestRouteShowActivity> openRoute(Activity home) {
        // Clearing the static fix makes the wait below end on this run's fix, not one left from
        // earlier.
        GpsService.lastLatLng = null;
        Device.at(22.26252, 113.59048);
        ServiceController<GpsService> gps = Robolectric.buildService(GpsService.class).create();
        Host.until(() -> GpsService.lastLatLng != null);
        // Only the stored fix is needed, so the service is destroyed before the route is asked
        // for.
        gps.destroy();
        // The listener is called with a null view; the start marker later sits at the device's
        // position, so the start comes from the stored fix.
        new RouteClickListener(home, 22.27550, 113.58935).onClick(null);
        ActivityController<RestRouteShowActivity> route = Robolectric.buildActivity(RestRouteShowActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        // This toast is the sign that route calculation has finished.
        Host.until(() -> "共有1条路线方案".equals(ShadowToast.getTextOfLatestToast()));
        return route;
    }

    /** From the last GPS fix to a point, a route is calculated and chosen, then emulated with spoken prompts until arrival and cancel. */
    @Test
    public void routeChosenThenNavigatedWithVoice() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RestRouteShowActivity route = openRoute(home).get();
        assertEquals("路线规划", ((TextView) route.findViewById(R.id.head_title)).getText().toString());
        List<Marker> markers = Device.map(((MapView) route.findViewById(R.id.navi_view)).getMap(), "markers");
        assertEquals(2, markers.size());
        // Marker 0 is the start at the GPS fix; marker 1 is the end given to the listener.
        assertEquals(22.26252, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(22.27550, markers.get(1).getPosition().latitude, 1e-9);
        route.findViewById(R.id.selectroute).performClick();
        // The chooser toasts route 1's distance, 1.4 km, and time, 2 minutes.
        assertEquals("方案1:\n导航距离:1.4公里\n导航估时:2分", ShadowToast.getTextOfLatestToast());
        route.findViewById(R.id.emulatornavi).performClick();
        assertTrue(route.isFinishing());
        Intent naviIntent = shadowOf(route).getNextStartedActivity();
        // The emulator button starts navigation with gps false; the GPS button sends true, as
        // routeKeptAfterPauseAndResume checks.
        assertFalse(naviIntent.getBooleanExtra("gps", true));

        List<String> said = new ArrayList<String>();
        // Clearing the static instance makes getInstance build a fresh broadcaster, whose
        // synthesizer is replaced before navigation starts.
        NaviVoiceBroadcaster.instance = null;
        NaviVoiceBroadcaster.getInstance(home).synthesizer = new SpeechSynthesizer() {
            @Override
            public int startSpeaking(String text, SynthesizerListener listener) {
                said.add(text);
                // Calling super keeps the normal speaking path running after the text is recorded.
                return super.startSpeaking(text, listener);
            }
        };
        ActivityController<RouteNaviActivity> navi = Robolectric.buildActivity(RouteNaviActivity.class, naviIntent).setup();
        // Two minutes of looper time let the emulated drive run to arrival.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // The three prompts come in order: start, one kilometre left, arrival.
        assertEquals(Arrays.asList("开始导航，全程2公里，预计2分钟", "距离目的地还有1公里", "已到达目的地，本次导航结束"), said);
        navi.get().onNaviCancel();
        assertTrue(navi.get().isFinishing());
        // The activity is taken down fully so its navigation and voice are released.
        navi.pause().stop().destroy();
    }

    /** A second navigation speaks its prompts too: the voice of the first is not kept once released. */
    @Test
    public void voiceAgainOnTheNextNavigation() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Both runs share one home activity; the second shows the voice still works after the
        // first is released.
        for (int run = 0; run < 2; run++) {
            RestRouteShowActivity route = openRoute(home).get();
            route.findViewById(R.id.emulatornavi).performClick();
            ActivityController<RouteNaviActivity> navi = Robolectric.buildActivity(RouteNaviActivity.class,
                    shadowOf(route).getNextStartedActivity()).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
            // After arrival no text is waiting and nothing is speaking, on both runs.
            assertTrue(navi.get().naviHelper.pendingTexts.isEmpty());
            assertFalse(navi.get().naviHelper.isSpeaking);
            navi.pause().stop().destroy();
        }
    }

    /** Before its route is calculated, neither navigation button leaves the screen. */
    @Test
    public void naviWaitsForTheRoute() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RestRouteShowActivity.class)
                .putExtra("start", new NaviLatLng(22.26252, 113.59048)).putExtra("end", new NaviLatLng(22.27550, 113.58935));
        // Only create runs, so route calculation is still pending when the buttons are pressed.
        RestRouteShowActivity route = Robolectric.buildActivity(RestRouteShowActivity.class, intent).create().get();
        route.findViewById(R.id.gpsnavi).performClick();
        route.findViewById(R.id.emulatornavi).performClick();
        assertEquals("路线计算中,请稍后重试！", ShadowToast.getTextOfLatestToast());
        assertFalse(route.isFinishing());
        // Neither button leaves the screen or starts an activity; the toast is the one the last
        // click showed.
        assertNull(shadowOf(route).getNextStartedActivity());
    }

    /** After the screen is left and resumed it still holds its route: it is chosen, then navigated. */
    @Test
    public void routeKeptAfterPauseAndResume() {
        ActivityController<RestRouteShowActivity> controller = openRoute(Robolectric.buildActivity(Activity.class).setup().get());
        // The route calculated before pause must still be there after resume.
        RestRouteShowActivity route = controller.pause().resume().get();
        route.findViewById(R.id.selectroute).performClick();
        assertEquals("方案1:\n导航距离:1.4公里\n导航估时:2分", ShadowToast.getTextOfLatestToast());
        route.findViewById(R.id.gpsnavi).performClick();
        Intent naviIntent = shadowOf(route).getNextStartedActivity();
        assertEquals(RouteNaviActivity.class.getName(), naviIntent.getComponent().getClassName());
        assertTrue(naviIntent.getBooleanExtra("gps", false));
    }

    /** A point with latitude 0 is refused with a toast, and no route screen opens. */
    @Test
    public void zeroLatitudeIsRefused() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A latitude of 0 counts as no position here.
        new RouteClickListener(home, 0, 113.58935).onClick(null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.uneffict_lat_lng), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
