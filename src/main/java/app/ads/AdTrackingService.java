/*
 * Binder interface exposing an ad unit id and an asset list; either call may throw
 * RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AdTrackingService extends IInterface {

  String getAdUnitId() throws RemoteException;

  List<AdAsset> getAssets() throws RemoteException;
}
