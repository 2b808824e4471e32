/*
 * A future callback that does nothing on success and logs the throwable as a warning on failure,
 * so a failed cache-key task leaves a trace.
 */
package app.ads;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Logs a cache-key task that failed.
 */
public final class CacheKeyCallback implements FutureCallback<Object> {
    public final CacheKeyRequest request;
    public final int kind;

    public CacheKeyCallback(CacheKeyRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object key) {
    }

    @Override
    public void onFailure(Throwable t) {
        AdLogger.warn("Cache key task failed", t);
    }
}
