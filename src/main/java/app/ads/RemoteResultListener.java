package app.ads;

import android.os.IInterface;

/**
 * Receives the result of a RemoteCallback call.
 */
public interface RemoteResultListener extends IInterface {
}
