package app.ads;

import com.google.common.base.Function;

/**
 * Turns the error of a failed load into a result that carries it.
 */
public final class AdResultFallback implements Function<Exception, AdResult> {
    @Override
    public AdResult apply(Exception e) {
        return new AdResult<>(null, null, e);
    }
}
