package app.ads;

/**
 * A part of an ad request session, as AdRequestHandler takes it.
 */
public interface AdRequestConfig {
}
