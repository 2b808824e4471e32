/*
 * Callable whose job is chosen by kind. Kind 0 runs a QueuedInvocation by passing its request, its
 * options and the invocation itself to its handler. Any other kind reads the current battery state
 * through the DeviceInfoSource's context and returns a BatteryInfo.
 */
package app.ads;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class BatteryStatusTask implements Callable {
    public final int kind;
    public final Object target;

    public BatteryStatusTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        // Kind 0 runs the queued invocation; any other kind reads the battery state.
        if (kind == 0) {
            QueuedInvocation invocation = (QueuedInvocation) this.target;
            return invocation.handler.invoke(invocation.request, invocation.options, invocation);
        }
        DeviceInfoSource source = (DeviceInfoSource) this.target;
        // A null target fails here with NullPointerException before the context is touched.
        Objects.requireNonNull(source);
        // Passing a null receiver returns the last sticky battery broadcast without registering
        // anything, or null if there is none.
        Intent batteryIntent = source.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        // Without a broadcast the result stays at level -1.0, not charging.
        double level = -1.0d;
        boolean charging = false;
        if (batteryIntent != null) {
            int status = batteryIntent.getIntExtra("status", -1);
            // The cast to double makes this a fractional division: level 45 on scale 100 gives
            // 0.45.
            level = (double) batteryIntent.getIntExtra("level", -1) / batteryIntent.getIntExtra("scale", -1);
            if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                charging = true;
            }
        }
        return new BatteryInfo(level, charging);
    }
}
