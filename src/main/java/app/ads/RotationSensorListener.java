/*
 * Turns rotation-vector sensor events into a 3x3 rotation matrix adjusted for the display's
 * current rotation, and stores it under a lock so other threads can copy it. onSensorChanged
 * builds, remaps and transposes the matrix in preallocated arrays, publishes it to latestRotation
 * and then wakes threads waiting on the listener's rotation lock. copyLatestRotation reports false
 * until a first nonzero event arrives. stop unregisters only when a handler is set.
 */
package app.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import javax.annotation.concurrent.GuardedBy;

public final class RotationSensorListener implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Display display;
    /**
     * Scratch matrices reused on every event; only onSensorChanged touches them, and outside the
     * lock.
     */
    public final float[] rotationMatrix;
    public final float[] remappedMatrix;

    public RotationListener listener;
    @GuardedBy("lock")
    public float[] latestRotation;
    public final Object lock;
    public SensorHandler handler;

    public RotationSensorListener(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        this.rotationMatrix = new float[9];
        this.remappedMatrix = new float[9];
        this.lock = new Object();
    }

    public final void stop() {
        // Once handler is cleared, further calls return at once.
        if (this.handler == null) {
            return;
        }
        this.sensorManager.unregisterListener(this);
        this.handler.post(new QuitTask());
        this.handler = null;
    }

    /**
     * Copies the stored elements into target, which needs at least nine slots; returns false and
     * leaves target untouched before any event.
     */
    public final boolean copyLatestRotation(float[] target) {
        synchronized (this.lock) {
            if (this.latestRotation == null) {
                return false;
            }
            System.arraycopy(this.latestRotation, 0, target, 0, this.latestRotation.length);
            return true;
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        // An all-zero vector is ignored, so latestRotation stays null until a real reading
        // arrives.
        if (values[0] == 0.0f && values[1] == 0.0f && values[2] == 0.0f) {
            return;
        }
        synchronized (this.lock) {
            if (this.latestRotation == null) {
                this.latestRotation = new float[9];
            }
        }
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, values);
        // Remaps axes so the matrix follows the screen's current orientation; ROTATION_0 and any
        // other value copy it unchanged.
        switch (this.display.getRotation()) {
            case Surface.ROTATION_90:
                SensorManager.remapCoordinateSystem(this.rotationMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, this.remappedMatrix);
                break;
            case Surface.ROTATION_180:
                SensorManager.remapCoordinateSystem(this.rotationMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, this.remappedMatrix);
                break;
            case Surface.ROTATION_270:
                SensorManager.remapCoordinateSystem(this.rotationMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, this.remappedMatrix);
                break;
            default:
                System.arraycopy(this.rotationMatrix, 0, this.remappedMatrix, 0, 9);
                break;
        }
        float[] matrix = this.remappedMatrix;
        // Swapping the pairs (1,3), (2,6) and (5,7) transposes the row-major 3x3 matrix.
        float swap = matrix[1];
        matrix[1] = matrix[3];
        matrix[3] = swap;
        swap = matrix[2];
        matrix[2] = matrix[6];
        matrix[6] = swap;
        swap = matrix[5];
        matrix[5] = matrix[7];
        matrix[7] = swap;
        synchronized (this.lock) {
            // The copy is done under the lock so readers in copyLatestRotation never see a
            // half-written matrix.
            System.arraycopy(this.remappedMatrix, 0, this.latestRotation, 0, 9);
        }
        // Reads the field once so the null check and the cast use the same object; the listener
        // must be a RotationConsumer.
        RotationListener listener = this.listener;
        if (listener != null) {
            RotationConsumer consumer = (RotationConsumer) listener;
            synchronized (consumer.rotationLock) {
                // Wakes every thread waiting on the consumer's lock for a new matrix.
                consumer.rotationLock.notifyAll();
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
