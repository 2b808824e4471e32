/*
 * RemoteCall that creates an interstitial ad manager for one context, ad size, ad unit id and
 * adapter creator, by three routes. creator logs a fallback and returns a FallbackAdManager;
 * createAdapter builds the manager through the factory's local creator; createFromRemote asks a
 * RemoteManagerCreator, passing the context inside an ObjectWrapper.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

public final class InterstitialCreator extends RemoteCall {
    public final AdClientFactory factory;
    public final Context context;
    public final AdSizeParcel adSize;
    public final String adUnitId;
    public final AdapterCreator adapterCreator;

    public InterstitialCreator(AdClientFactory factory, Context context, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator) {
        this.factory = factory;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object creator() {
        AdClientFactory.logFallback(this.context, "interstitial");
        return new FallbackAdManager();
    }

    @Override
    public final Object createAdapter() throws RemoteException {
        return this.factory.localCreator.createAdManager(this.context, this.adSize, this.adUnitId, this.adapterCreator, 2);
    }

    @Override
    public final Object createFromRemote(RemoteManagerCreator remoteCreator) throws RemoteException {
        return remoteCreator.newAdManager(new dynamic.ObjectWrapper<>(this.context), this.adSize, this.adUnitId, this.adapterCreator, 214106000);
    }
}
