/*
 * Binder proxy for the IDynamiteLoaderV2 interface, working like the first loader proxy: arguments
 * are written in a fixed order, a transaction is sent with a method code, and the reply binder is
 * wrapped by ParcelUtils.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseProxy;
import ipc.ParcelHelper;

import wrapper.ObjectWrapper;

public final class DynamiteLoaderV2Proxy extends BaseProxy {

    public DynamiteLoaderV2Proxy(final IBinder binder) {
        super(binder,
            "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final ObjectWrapper loadModuleWithFallbackV2(final ObjectWrapper context,
        final String moduleId, final int apiLevel,
        final ObjectWrapper caller) throws RemoteException {
        final Parcel data = obtainData();
        ParcelHelper.writeInterface(data, context);
        data.writeString(moduleId);
        data.writeInt(apiLevel);
        ParcelHelper.writeInterface(data, caller);
        return ParcelUtils.readBinderInterface(transactAndReadReply(3, data));
    }

    public final ObjectWrapper getModuleVersionV2(final ObjectWrapper context,
        final String moduleId, final int apiLevel,
        final ObjectWrapper caller) throws RemoteException {
        final Parcel data = obtainData();
        ParcelHelper.writeInterface(data, context);
        data.writeString(moduleId);
        data.writeInt(apiLevel);
        ParcelHelper.writeInterface(data, caller);
        // The argument layout matches loadModuleWithFallbackV2; only the transaction code differs,
        // 2 here versus 3 there.
        return ParcelUtils.readBinderInterface(transactAndReadReply(2, data));
    }

}
