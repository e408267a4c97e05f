// Stand-in for the AMap location SDK's client (com.amap.api.location): a device. It hands the
// platform's last known fix (LocationManager: the GPS provider, else the network provider) to its
// listener on the main thread, once or every interval until stopped.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            // The next round is booked first, so a listener that stops the client cancels it.
            if (!option.onceLocation) {
                handler.postDelayed(this, option.interval);
            }
            listener.onLocationChanged(new AMapLocation(lastKnownFix()));
        }
    };

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
    }

    private Location lastKnownFix() {
        Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return fix != null ? fix : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
}
