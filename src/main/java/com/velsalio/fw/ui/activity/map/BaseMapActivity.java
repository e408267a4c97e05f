package com.velsalio.fw.ui.activity.map;

import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.velsalio.fw.log.L;
import com.velsalio.fw.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图activity的根类：地标、位置变化监听、我的位置。
 * 地标立在地图上pinView所在处；地图每次停稳后，以及启动时一次，把地标下的位置交给每个PosChangeListener。
 */
public abstract class BaseMapActivity extends BaseActivity
        implements AMap.OnCameraChangeListener, AMapLocationListener, RoundDataBack
{

    /** 地图缩放级别 */
    public static final float ZOOM_RATE = 16;

    protected AMap aMap;

    /** 地标图标，须在initMap之前设置 */
    protected BitmapDescriptor biaoGanMark;

    private MapView mapView;
    private View pinView;
    private Marker biaoGan;
    private AMapLocationClient locationClient;
    private List<PosChangeListener> posChangeListeners = new ArrayList<PosChangeListener>();

    protected void addOnPosChangeListener(PosChangeListener listener) {
        posChangeListeners.add(listener);
    }

    /**
     * 初始化地图，并定位到我的位置
     * @param savedInstanceState onCreate的参数
     * @param pinView   地图上标出地标位置的视图
     * @param mapViewId MapView的id
     */
    protected void initMap(Bundle savedInstanceState, View pinView, int mapViewId) {
        this.pinView = pinView;
        mapView = (MapView) findViewById(mapViewId);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);
        biaoGan = aMap.addMarker(new MarkerOptions().icon(biaoGanMark));
        toMyPos();
    }

    /**
     * 移到我的位置（单次定位）
     */
    public void toMyPos() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(ctx);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
        }
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location.getErrorCode() == 0) {
            LatLng pos = new LatLng(location.getLatitude(), location.getLongitude());
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, ZOOM_RATE));
        } else {
            // 定位失败时地图不动，报告地标当前的位置
            L.e(TAG, "定位失败：" + location.getErrorInfo());
            posChange();
        }
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        posChange();
    }

    /**
     * 地标钉在pinView中心对应的地图像素上，其下的位置交给每个监听者
     */
    private void posChange() {
        int[] map = new int[2];
        int[] pin = new int[2];
        mapView.getLocationInWindow(map);
        pinView.getLocationInWindow(pin);
        biaoGan.setPositionByPixels(pin[0] - map[0] + pinView.getWidth() / 2, pin[1] - map[1] + pinView.getHeight() / 2);
        LatLng pos = biaoGan.getPosition();
        for (PosChangeListener listener : posChangeListeners) {
            listener.posChange(pos, this);
        }
    }

    /**
     * 同步MapView生命周期
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 停止定位并销毁MapView
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationClient.onDestroy();
        mapView.onDestroy();
    }
}
