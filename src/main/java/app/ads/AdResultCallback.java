package app.ads;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Told the outcome of an ad future.
 */
public interface AdResultCallback extends FutureCallback<Object> {
}
