/*
 * Tracks whether the device is still by listening to the accelerometer from construction until
 * close. Each reading shifts one bit into a rolling 32-bit history. isMotionless reports stillness
 * only when three things hold: the listener registered, a reading arrived within the last 10
 * seconds, and every bit still held is zero.
 */
package com.talsaro.v2.gps.map.gpsutils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.io.Closeable;

public class AccSensorWrapper implements SensorEventListener, Closeable {

	private final SensorManager mSensorManager;
	private final Sensor mAccSener;
	private float x, y, z;
	private boolean registerSuccess = false;
	private long lastSensorChangedTime = -1;
	private int flag = 0;
	public final static int MAX = -1;

	public AccSensorWrapper(final Context context) {
		mSensorManager = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
		mAccSener = mSensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (mAccSener != null) {
			registerSuccess = mSensorManager.registerListener(this,
					mAccSener, SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	public boolean isMotionless() {
		if (lastSensorChangedTime == -1
				|| System.currentTimeMillis() - lastSensorChangedTime > 10 * 1000) {
			L.wSensor("上次值改变时长大于10秒，sensor可能被关闭了~，直接返回false");
			return false;
		}
		// An int keeps only 32 bits, so flag is zero only when each of the last 32 readings (or of
		// all readings so far) stayed within 1 of gravity.
		return flag == 0 && registerSuccess; // 静止了~~
	}

	public void close() {
		mSensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		final int type = event.sensor.getType();
		if (type == Sensor.TYPE_ACCELEROMETER) {
			x = event.values[0];
			y = event.values[1];
			z = event.values[2];
			// The magnitude is compared with standard gravity. A reading of (3,4,12) gives 13
			// minus 9.81, about 3.19, which records a moving bit. A reading of (0,0,9.8) gives
			// about 0.007, which records a still bit.
			double v = Math.sqrt(x * x + y * y + z * z)
					- SensorManager.GRAVITY_EARTH;
			v = Math.abs(v);
			// shift in one bit per sample: 1 if the acceleration deviates from gravity by more than 1
			flag = flag << 1 | ((v > 1) ? 1 : 0);
			lastSensorChangedTime = System.currentTimeMillis();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

}
