// Temporary placeholder until src/main/java/app/ads2/ShakeDetector.java (partition A) compiles: signatures only.
package app.ads2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeDetector implements SensorEventListener {
    public Sensor accelerometer;
    public SensorManager sensorManager;
    public final SampleWindow window = new SampleWindow();

    public ShakeDetector(helpers.ShakeListener listener) {}

    public final void startListening(SensorManager sensorManager, int samplingPeriodUs) {}

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void onSensorChanged(SensorEvent event) {}
}
