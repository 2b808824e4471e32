package app.ads;

/**
 * Reports the end of a config chain to the callback, then finishes the owner.
 */
public final class AdChainCallback implements AdResultCallback {
    public final AdChainHolder owner;
    public final AdResultCallback callback;

    public AdChainCallback(AdChainHolder owner, AdResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.onSuccess(result);
        AdChainHolder.finish(owner);
    }

    @Override
    public void onFailure(Throwable t) {
        callback.onFailure(t);
        AdChainHolder.finish(owner);
    }
}
