/*
 * Stand-in for the kwad ad SDK's shake detector under its short name, which no registry serves: listens to the
 * device's accelerometer and tells its listener once when the acceleration beyond gravity passes the threshold;
 * it is ready again after Hb().
 */
package com.kwad.sdk.core.f;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class d implements SensorEventListener {
    private float threshold;
    private b listener;
    private boolean fired;

    public d(float threshold) {
        this.threshold = threshold;
    }

    public void a(b listener) {
        this.listener = listener;
    }

    public void g(float threshold) {
        this.threshold = threshold;
    }

    /** Starts listening to the accelerometer. */
    public void bz(Context context) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /** Ready to tell the next shake. */
    public void Hb() {
        fired = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        double strength = Math.abs(Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH);
        if (!fired && strength >= threshold && listener != null) {
            fired = true;
            listener.a(strength);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
