/*
 * Small static helpers; the one both loader proxies use reads a reply binder as an ObjectWrapper.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;

import wrapper.ObjectWrapper;

public final class ParcelUtils {

    public static double sinPlusOffset(final double x, final double amplitude,
        final double offset) {
        return (Math.sin(x) * amplitude) + offset;
    }

    public static ObjectWrapper readBinderInterface(final Parcel parcel) {
        final IBinder binder = parcel.readStrongBinder();
        final ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(
            binder);
        // After this recycle callers must not touch the reply Parcel, so the binder is read out
        // before it.
        parcel.recycle();
        return wrapper;
    }

    public static StringBuilder newBuilder(final String initialValue) {
        return new StringBuilder().append(initialValue);
    }

}
