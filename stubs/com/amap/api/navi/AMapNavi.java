// Stand-in for the AMap navigation SDK's engine (com.amap.api.navi): a plain routing engine, one
// per process. A drive route runs straight from the start through the way points to the end; its
// length is the great-circle distance along them, its time that length at an average speed.
// Navigation follows the selected route, in emulator mode at the emulator speed, in GPS mode by the
// platform's last known fix (LocationManager), and tells its listeners the start, a prompt at the
// start and at each whole kilometre left, and the arrival. Reports come on the main thread.
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

public class AMapNavi {

    public static final int GPSNaviMode = 1;
    public static final int EmulatorNaviMode = 2;

    /** The strategy bit asking for the multiple-route report. */
    private static final int MULTIPLE_ROUTE = 1;
    /** The one route that the engine builds. */
    private static final int ROUTE_ID = 1;
    private static final int NO_START_OR_END = 1;
    private static final int PROMPT = 1;
    private static final double EARTH_RADIUS = 6371000;
    /** Metres per second on the road, for a route's time. */
    private static final double AVERAGE_SPEED = 40 / 3.6;
    /** In GPS mode, a fix this many metres from the end has arrived. */
    private static final double ARRIVAL_RADIUS = 50;
    private static final long STEP = 1000;

    private static AMapNavi instance;

    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<AMapNaviListener>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<Integer, AMapNaviPath>();
    private int selectedRouteId;
    private NaviLatLng destination;
    private int emulatorSpeed = 60;

    private int naviMode;
    /** Metres left to the destination while navigating. */
    private double left;
    private int kilometresLeft;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (naviMode == EmulatorNaviMode) {
                left -= emulatorSpeed / 3.6 * STEP / 1000;
            } else {
                Location fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (fix == null) {
                    fix = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                if (fix != null) {
                    left = distance(fix.getLatitude(), fix.getLongitude(), destination);
                }
                if (left <= ARRIVAL_RADIUS) {
                    left = 0;
                }
            }
            if (left <= 0) {
                say("已到达目的地，本次导航结束");
                report(AMapNaviListener::onArriveDestination);
                if (naviMode == EmulatorNaviMode) {
                    report(AMapNaviListener::onEndEmulatorNavi);
                }
                return;
            }
            int kilometres = (int) Math.ceil(left / 1000);
            if (kilometres < kilometresLeft) {
                kilometresLeft = kilometres;
                say("距离目的地还有" + kilometres + "公里");
            }
            handler.postDelayed(this, STEP);
        }
    };

    private AMapNavi(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi(context.getApplicationContext());
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** A straight route has no roads to prefer, so only the wish for the multiple-route report counts. */
    public int strategyConvert(boolean congestion, boolean avoidHighSpeed, boolean cost, boolean highSpeed,
            boolean multipleRoute) {
        return multipleRoute ? MULTIPLE_ROUTE : 0;
    }

    public void calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
            int strategy) {
        paths.clear();
        if (from.isEmpty() || to.isEmpty()) {
            report(listener -> listener.onCalculateRouteFailure(NO_START_OR_END));
            return;
        }
        List<NaviLatLng> points = new ArrayList<NaviLatLng>(wayPoints);
        points.add(0, from.get(0));
        points.add(to.get(0));
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            NaviLatLng a = points.get(i - 1);
            length += distance(a.getLatitude(), a.getLongitude(), points.get(i));
        }
        paths.put(ROUTE_ID, new AMapNaviPath((int) Math.round(length), (int) Math.round(length / AVERAGE_SPEED)));
        selectedRouteId = ROUTE_ID;
        destination = to.get(0);
        if ((strategy & MULTIPLE_ROUTE) != 0) {
            report(listener -> listener.onCalculateMultipleRoutesSuccess(new int[] {ROUTE_ID}));
        } else {
            report(AMapNaviListener::onCalculateRouteSuccess);
        }
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    public void selectRouteId(int routeId) {
        selectedRouteId = routeId;
    }

    public AMapNaviPath getNaviPath() {
        return paths.get(selectedRouteId);
    }

    /** Kilometres per hour. */
    public void setEmulatorNaviSpeed(int speed) {
        emulatorSpeed = speed;
    }

    /** Without a calculated route there is nothing to follow, and false is returned. */
    public boolean startNavi(final int mode) {
        AMapNaviPath path = getNaviPath();
        if (path == null) {
            return false;
        }
        stopNavi();
        naviMode = mode;
        left = path.getAllLength();
        kilometresLeft = (int) Math.ceil(left / 1000);
        report(listener -> listener.onStartNavi(mode));
        say("开始导航，全程" + kilometresLeft + "公里，预计" + Math.round(path.getAllTime() / 60.0) + "分钟");
        handler.postDelayed(step, STEP);
        return true;
    }

    public void stopNavi() {
        handler.removeCallbacks(step);
    }

    /** Stops, forgets routes and listeners, and lets the next getInstance build a new engine. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        paths.clear();
        if (instance == this) {
            instance = null;
        }
    }

    private void say(final String text) {
        report(listener -> listener.onGetNavigationText(PROMPT, text));
    }

    private void report(final Consumer<AMapNaviListener> event) {
        handler.post(() -> {
            for (AMapNaviListener listener : new ArrayList<AMapNaviListener>(listeners)) {
                event.accept(listener);
            }
        });
    }

    /** Great-circle distance in metres from a point to a navigation point. */
    private static double distance(double latitude, double longitude, NaviLatLng to) {
        double dLat = Math.toRadians(to.getLatitude() - latitude);
        double dLng = Math.toRadians(to.getLongitude() - longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(latitude))
                * Math.cos(Math.toRadians(to.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }
}
