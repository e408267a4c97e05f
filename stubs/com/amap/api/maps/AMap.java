// Stand-in for the AMap map SDK's map (com.amap.api.maps): a renderer's state without the drawing.
// It keeps the camera, markers, lines, the info window adapter and the listeners, and calls them
// as a map does: after each camera move, camera change and change finished (on the main thread);
// when a marker shows its info window, the adapter's view, laid over the MapView.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnCameraChangeListener {

        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {

        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    /** Width of the whole world at zoom 0, in pixels (Web Mercator). */
    private static final double WORLD = 256;

    final MapView view;
    LatLng target = new LatLng(0, 0);
    float zoom = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<Marker>();
    private final List<Polyline> polylines = new ArrayList<Polyline>();
    private LocationSource locationSource;
    private OnCameraChangeListener cameraListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindow;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled) {
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
            });
        } else {
            locationSource.deactivate();
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new MapMarker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline() {
            @Override
            public void remove() {
                polylines.remove(this);
            }
        };
        polylines.add(line);
        return line;
    }

    public void moveCamera(CameraUpdate update) {
        update.applyTo(this);
        final CameraPosition position = new CameraPosition(target);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraListener != null) {
                    cameraListener.onCameraChange(position);
                    cameraListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    /** Nothing is drawn, so an animated move is the same move. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /** A point's place on the world square at zoom 0. */
    static double[] world(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return new double[] {(point.longitude + 180) / 360 * WORLD,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * WORLD};
    }

    static LatLng fromWorld(double x, double y) {
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / WORLD))));
        return new LatLng(latitude, x / WORLD * 360 - 180);
    }

    private void hideInfoWindow() {
        view.removeView(infoWindow);
        infoWindow = null;
        infoWindowMarker = null;
    }

    private class MapMarker extends Marker {

        /** The view pixel that the marker is pinned to, or null while it stands on its own point. */
        private int[] pixel;

        MapMarker(MarkerOptions options) {
            super(options);
        }

        /** A pinned marker stands on whatever point of the map is under its pixel. */
        @Override
        public LatLng getPosition() {
            if (pixel == null) {
                return super.getPosition();
            }
            double scale = Math.pow(2, zoom);
            double[] centre = world(target);
            return fromWorld(centre[0] + (pixel[0] - view.getWidth() / 2.0) / scale,
                    centre[1] + (pixel[1] - view.getHeight() / 2.0) / scale);
        }

        @Override
        public void setPosition(LatLng position) {
            pixel = null;
            super.setPosition(position);
        }

        @Override
        public void setPositionByPixels(int x, int y) {
            pixel = new int[] {x, y};
        }

        /** Without an adapter, or when it gives no view, the window shows the title. */
        @Override
        public void showInfoWindow() {
            View window = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(this) : null;
            if (window == null) {
                TextView title = new TextView(view.getContext());
                title.setText(getTitle());
                window = title;
            }
            hideInfoWindow();
            view.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            infoWindow = window;
            infoWindowMarker = this;
        }

        @Override
        public void remove() {
            markers.remove(this);
            if (infoWindowMarker == this) {
                hideInfoWindow();
            }
        }

        @Override
        public void destroy() {
            remove();
        }
    }
}
