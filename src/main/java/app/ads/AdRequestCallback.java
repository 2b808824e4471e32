package app.ads;

/**
 * Told of an ad request's progress.
 */
public interface AdRequestCallback<R> {
}
