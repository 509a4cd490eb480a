/*
 * Detects shakes from accelerometer events and asks the player service to skip track. Each event
 * becomes a pooled node appended to a time-ordered window. Old nodes are evicted back to the pool,
 * and a shake is declared when the window spans enough time with mostly accelerating samples. On a
 * shake the whole window is emptied, so the next shake must build up from scratch.
 */
package app.ads2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.util.AppUtilsKt;
import helpers.ShakeListener;
import com.example.mp_test.others.services.PlayerService;

public final class ShakeDetector implements SensorEventListener {
    public final ShakeListener listener;
    public Sensor accelerometer;
    public SensorManager sensorManager;
    public final int threshold = 13;
    public final SampleWindow window = new SampleWindow();

    public final void startListening(SensorManager sensorManager, int samplingPeriodUs) {
        // Registers only once; if no sensor is found the field stays null, and a later call tries
        // again.
        if (this.accelerometer == null) {
            Sensor sensor = sensorManager.getDefaultSensor(1);
            this.accelerometer = sensor;
            if (sensor != null) {
                this.sensorManager = sensorManager;
                sensorManager.registerListener(this, this.accelerometer, samplingPeriodUs);
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        // Compares the squared magnitude with the squared threshold (169), avoiding a square root;
        // e.g. (12,5,3) gives 178 and counts as accelerating, while (10,5,5) gives 150 and does
        // not.
        boolean accelerating = (double) (z * z + (y * y + x * x)) > (double) (this.threshold * this.threshold);
        long timestamp = event.timestamp;
        // Event timestamps are in nanoseconds, so the cutoff is half a second before the current
        // sample.
        long cutoff = timestamp - 500_000_000L;

        // Drop samples older than half a second, always keeping at least four
        while (window.size >= 4 && window.head != null && cutoff - window.head.timestamp > 0L) {
            SampleNode oldest = window.head;
            if (oldest.value) {
                window.positiveCount = window.positiveCount - 1;
            }

            window.size = window.size - 1;
            window.head = oldest.next;
            if (window.head == null) {
                window.tail = null;
            }
            // Evicted nodes go onto the pool stack for reuse instead of being discarded.
            oldest.next = window.pool.head;
            window.pool.head = oldest;
        }

        // Reuses a pooled node when one exists, so steady sampling allocates no new nodes.
        SampleNode node = window.pool.head;
        if (node == null) {
            node = new SampleNode();
        } else {
            window.pool.head = node.next;
        }

        node.timestamp = timestamp;
        node.value = accelerating;
        node.next = null;
        SampleNode tail = window.tail;
        if (tail != null) {
            tail.next = node;
        }

        window.tail = node;
        if (window.head == null) {
            window.head = node;
        }

        window.size = window.size + 1;
        if (accelerating) {
            window.positiveCount = window.positiveCount + 1;
        }

        // A shake needs samples spanning a quarter second with at least three quarters accelerating
        boolean shaking;
        if (window.head != null) {
            SampleNode head = window.head;
            // The shifts give size/2 + size/4 rounded down; with 8 samples 6 must be accelerating,
            // and with 5 samples 3 must be.
            if (timestamp - head.timestamp >= 250_000_000L && window.positiveCount >= (window.size >> 1) + (window.size >> 2)) {
                shaking = true;
            } else {
                shaking = false;
            }
        } else {
            shaking = false;
        }

        if (shaking) {
            while (window.head != null) {
                SampleNode released = window.head;
                window.head = released.next;
                released.next = window.pool.head;
                window.pool.head = released;
            }

            window.tail = null;
            window.size = 0;
            window.positiveCount = 0;
            // The listener must be a PlayerService, or this cast throws.
            PlayerService service = (PlayerService) this.listener;
            if (AppUtilsKt.shouldProceed() && (PlayerService.playlist.size() > 0)) {
                service.skipTrack(true);
            }

        }
    }

    public ShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }

}
