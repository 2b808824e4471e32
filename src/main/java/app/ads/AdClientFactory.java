package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Makes ad managers with the local creator.
 */
public final class AdClientFactory {
    public interface LocalCreator {
        Object createAdManager(Context context, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator, int type) throws RemoteException;
    }

    public final LocalCreator localCreator;

    public AdClientFactory(LocalCreator localCreator) {
        this.localCreator = localCreator;
    }

    /** Notes that an ad of the given type falls back to a manager that loads nothing. */
    public static void logFallback(Context context, String adType) {
        Log.i("Ads", "Using the fallback ad manager for " + adType + " ads.");
    }
}
