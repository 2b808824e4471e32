/*
 * Client-side Binder proxy for the IDynamiteLoader interface. Each method obtains a request Parcel
 * from BaseProxy, writes its arguments in a fixed order, sends a transaction with a method code
 * and turns the reply's strong binder into an ObjectWrapper through ParcelUtils, which also
 * recycles the reply. The write order and codes must match what the remote side reads, so changing
 * either breaks the call.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseProxy;
import ipc.ParcelHelper;

import wrapper.ObjectWrapper;

public final class DynamiteLoaderProxy extends BaseProxy {

    public DynamiteLoaderProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final ObjectWrapper queryModuleWithFlags(final ObjectWrapper context,
        final String packageName, final boolean queryForFlags, final long requestedFlags)
        throws RemoteException {
        final Parcel data = obtainData();
        ParcelHelper.writeInterface(data, context);
        data.writeString(packageName);
        // The boolean is sent as an int, 1 for true and 0 for false.
        data.writeInt(queryForFlags ? 1 : 0);
        data.writeLong(requestedFlags);
        // Transaction code 7 selects this call remotely; the reply Parcel is consumed and recycled
        // inside readBinderInterface.
        return ParcelUtils.readBinderInterface(transactAndReadReply(7, data));
    }

    public final ObjectWrapper loadModuleWithFallback(final ObjectWrapper context,
        final String moduleId, final int fallbackVersion,
        final ObjectWrapper remoteLoader) throws RemoteException {
        final Parcel data = obtainData();
        ParcelHelper.writeInterface(data, context);
        data.writeString(moduleId);
        data.writeInt(fallbackVersion);
        ParcelHelper.writeInterface(data, remoteLoader);
        return ParcelUtils.readBinderInterface(transactAndReadReply(8, data));
    }

    public final ObjectWrapper getModuleVersion(final ObjectWrapper context,
        final String moduleId, final int fallbackVersion) throws RemoteException {
        final Parcel data = obtainData();
        ParcelHelper.writeInterface(data, context);
        data.writeString(moduleId);
        data.writeInt(fallbackVersion);
        return ParcelUtils.readBinderInterface(transactAndReadReply(2, data));
    }

    public final ObjectWrapper queryLocalVersion(final ObjectWrapper context,
        final String moduleId, final int fallbackVersion) throws RemoteException {
        final Parcel data = obtainData();
        ParcelHelper.writeInterface(data, context);
        data.writeString(moduleId);
        data.writeInt(fallbackVersion);
        // This method writes the same arguments as getModuleVersion and differs only in its
        // transaction code, 4 here versus 2 there.
        return ParcelUtils.readBinderInterface(transactAndReadReply(4, data));
    }

}
