package app.ads;

/**
 * The listener part of an ad component: the adapter bridge and an optional extra listener.
 */
public final class AdListenerModule {
    public final AdapterBridge bridge;
    public final Object listener;

    public AdListenerModule(AdapterBridge bridge, Object listener) {
        this.bridge = bridge;
        this.listener = listener;
    }
}
