package app.ads;

/**
 * The callback a loaded native ad reports its events to; they reach the adapter's listener.
 */
public final class MediationNativeCallback {
    public final MediationAdapterListener listener;

    public MediationNativeCallback(MediationAdapterListener listener) {
        this.listener = listener;
    }
}
