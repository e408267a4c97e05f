/*
 * Turns orientation-sensor readings into a rotation for a map marker, so the marker acts as a
 * compass. The constructor looks up the sensor, and startListening and stopListening register and
 * unregister this listener. setMarker picks the marker to turn, and may be called before or after
 * listening starts. Each reading is shifted by the screen rotation and folded into -180..180. It
 * is then filtered by a time window and a 3-degree threshold before being written to the marker.
 */
package com.gallarix.bbh.business.activity.gps;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;

public class CompassListener implements SensorEventListener 
{

	private Context context;
	private SensorManager sensorManager;
	private Sensor orientationSensor;//方向传感器
	private long lastUpdateTime = 0;
	/**
	 * Throttle window in milliseconds. lastUpdateTime only advances when a new angle is applied,
	 * so dropped small changes do not restart the window.
	 */
	private final int updateInterval = 100;
	private Marker marker;
	/**
	 * Last angle applied, starting at 0, so a first reading within 3 degrees of 0 is dropped.
	 */
	private float lastAngle;
	
	public CompassListener(Context context)
	{
		this.context = context;
		
		sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
		orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
	}
	
	
	
	
	public void startListening()
	{
		sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL);
	}

	
	public void stopListening()
	{
		sensorManager.unregisterListener(this, orientationSensor);
	}
	
	
	public void setMarker(Marker marker)
	{
		this.marker = marker;
	}
	
	

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) 
	{
	}

	@Override
	public void onSensorChanged(SensorEvent event) 
	{
		long updateTime = System.currentTimeMillis();
		if(updateTime - lastUpdateTime >= this.updateInterval)
		{
			switch(event.sensor.getType())
			{
			case Sensor.TYPE_ORIENTATION:
				
				// Example: an azimuth of 350 with the screen at ROTATION_90 gives 440, and % 360
				// gives 80. An azimuth of 300 at ROTATION_270 gives 210, which the fold below
				// turns into -150.
				float rotateAngle = event.values[0] + CompassListener.getDisplayRotation(context);
				rotateAngle = rotateAngle % 360;
				if(rotateAngle > 180)
					rotateAngle -= 360;
				else if(rotateAngle < -180)
					rotateAngle += 360;
				// ignore changes smaller than 3 degrees
				if(Math.abs(lastAngle - rotateAngle) < 3)
				{
					return;
				}
				else
				{
					// A NaN angle gets past the 3-degree check because comparisons with NaN are
					// false, so it is caught here and reset to 0.
					if(Float.isNaN(rotateAngle))
						rotateAngle = 0;
					lastAngle = rotateAngle;
					
					if(marker != null)
					{
						// The marker gets 360 minus the angle, so an angle of 80 sets 280 and -150
						// sets 510.
						marker.setRotateAngle(360 - lastAngle);
					}
					this.lastUpdateTime = System.currentTimeMillis();
				}
				break;
			}
		}
		
	}
	
	/**
	 * Converts the default display's Surface rotation constant to degrees. ROTATION_270 maps to
	 * -90 rather than 270, and any other value maps to 0.
	 */
	public static int getDisplayRotation(Context context)  {
        WindowManager mWM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = mWM.getDefaultDisplay();
        int rotation;
        switch (mDisplay.getRotation()) {
            case Surface.ROTATION_0:
                rotation = 0;
                break;
            case Surface.ROTATION_90:
                rotation = 90;
                break;
            case Surface.ROTATION_180:
                rotation = 180;
                break;
            case Surface.ROTATION_270:
                rotation = -90;
                break;
            default:
                rotation = 0;
                break;
        }
        return rotation;
    }

}
