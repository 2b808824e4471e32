package app.ads;

import android.content.Context;

/**
 * The context device state is read from.
 */
public final class DeviceInfoSource {
    public final Context context;

    public DeviceInfoSource(Context context) {
        this.context = context;
    }
}
