package app.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

import javax.annotation.concurrent.GuardedBy;

public final class RotationSensorListener implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Display display;
    public final float[] rotationMatrix;
    public final float[] remappedMatrix;

    public RotationListener listener;
    @GuardedBy("sensorThreadLock")
    public float[] latestRotation;
    public final Object lock;
    public SensorHandler handler;

    public RotationSensorListener(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        this.rotationMatrix = new float[9];
        this.remappedMatrix = new float[9];
        this.lock = new Object();
    }

    public final void stop() {
        if (this.handler == null) {
            return;
        }
        this.sensorManager.unregisterListener(this);
        this.handler.post(new QuitTask());
        this.handler = null;
    }

    public final boolean copyLatestRotation(float[] fArr) {
        synchronized (this.lock) {
            if (this.latestRotation == null) {
                return false;
            }
            System.arraycopy(this.latestRotation, 0, fArr, 0, this.latestRotation.length);
            return true;
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float[] fArr = sensorEvent.values;
        if (fArr[0] == 0.0f && fArr[1] == 0.0f && fArr[2] == 0.0f) {
            return;
        }
        synchronized (this.lock) {
            if (this.latestRotation == null) {
                this.latestRotation = new float[9];
            }
        }
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, fArr);
        switch (this.display.getRotation()) {
            case 1:
                SensorManager.remapCoordinateSystem(this.rotationMatrix, 2, 129, this.remappedMatrix);
                break;
            case 2:
                SensorManager.remapCoordinateSystem(this.rotationMatrix, 129, 130, this.remappedMatrix);
                break;
            case 3:
                SensorManager.remapCoordinateSystem(this.rotationMatrix, 130, 1, this.remappedMatrix);
                break;
            default:
                System.arraycopy(this.rotationMatrix, 0, this.remappedMatrix, 0, 9);
                break;
        }
        float[] fArr2 = this.remappedMatrix;
        float f = fArr2[1];
        fArr2[1] = fArr2[3];
        fArr2[3] = f;
        float f2 = fArr2[2];
        fArr2[2] = fArr2[6];
        fArr2[6] = f2;
        float f3 = fArr2[5];
        fArr2[5] = fArr2[7];
        fArr2[7] = f3;
        synchronized (this.lock) {
            System.arraycopy(this.remappedMatrix, 0, this.latestRotation, 0, 9);
        }
        RotationListener listener = this.listener;
        if (listener != null) {
            RotationConsumer consumer = (RotationConsumer) listener;
            synchronized (consumer.rotationLock) {
                consumer.rotationLock.notifyAll();
            }
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }
}
