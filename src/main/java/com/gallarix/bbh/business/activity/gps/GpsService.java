/*
 * Runs as a started, unbound Android service that keeps an AMap location client reporting once a
 * minute to GpsLocationListener, and starts a LocationPollTask thread alongside it. The public
 * static lastLatLng and the ACTION_GPS_OK action name are visible to other classes. The running
 * flag and the handler are package fields that the helpers given this service can reach. onDestroy
 * clears running and then tears the client down.
 */
package com.gallarix.bbh.business.activity.gps;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationClientOption.AMapLocationProtocol;
import com.amap.api.location.AMapLocationListener;
import com.velsalio.fw.log.L;
import com.gallarix.bbh.business.vo.LatLngVO;

public class GpsService extends Service {

	public static final String ACTION_GPS_OK = "com.gallarix.bbh.broad_gps_ok";
	
	public static LatLngVO lastLatLng = null;

	static final String TAG = GpsService.class.getSimpleName();
	Context context;

	private AMapLocationClient locationClient; // 高德地图

	@SuppressLint("HandlerLeak")
	Handler handler = new GpsServiceHandler(this);

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind, so the service runs only when started.
		return null;
	}
	
	/**
	 * 60,000 ms, which is one minute between location updates.
	 */
	private static final int LOCATION_INTERVAL_MS = 1000 * 60;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		startLocation();
		
		new Thread(new LocationPollTask(this)).start();
		L.i(TAG, "定位后台服务启动");
	}
	
	/**
	 * Field initializers run during construction, before onCreate, so this listener is already set
	 * when startLocation registers it.
	 */
	private AMapLocationListener locationListener = new GpsLocationListener(this);
	
	/**
	 * 开启定位
	 */
	private void startLocation(){
		//初始化client
		locationClient = new AMapLocationClient(context);
		locationClient.setLocationOption(buildOption());
		// 设置定位监听
		locationClient.setLocationListener(locationListener);
		// 启动定位
		locationClient.startLocation();
	}
	
	/**
	 * 默认的定位参数
	 */
	private AMapLocationClientOption buildOption(){
		AMapLocationClientOption locationOption = new AMapLocationClientOption();
		
		locationOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
		
		//设置定位间隔,单位毫秒
		locationOption.setInterval(LOCATION_INTERVAL_MS);
		
		//设置是否需要显示地址信息
		locationOption.setNeedAddress(true);
		//设置是否优先返回GPS定位结果
		locationOption.setGpsFirst(true);
		//设置定位请求超时时间，单位毫秒
		locationOption.setHttpTimeOut(30000);
		//设置是否开启wifi扫描
		locationOption.setWifiScan(true);
		
		//设置是否只定位一次
		locationOption.setOnceLocation(false);
		//设置是否单次请求最新数据
		locationOption.setOnceLocationLatest(false);
		
		//设置是否使用系统传感器
		locationOption.setSensorEnable(false);
		
		// 使用HTTP协议进行定位
		AMapLocationClientOption.setLocationProtocol(AMapLocationProtocol.HTTP);
		
		// setLocationProtocol above is a static call, so it is set on the option class rather than
		// on this one object.
		return locationOption;
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Within this class, running is set to false only here, before the client is stopped.
		running = false;
		stopLocation();
	}
	
	boolean running = true;
	
	private void stopLocation() {
		// The null check and the reset to null make a second call do nothing.
		if (null != locationClient) {
			locationClient.stopLocation();
			locationClient.onDestroy();
			locationClient = null;
		}
	}

}
