package app.ads;

/**
 * Tells whether a request can be served with a config.
 */
public interface EligibilityChecker {
    boolean canHandle(AdRequestResponse request, AdConfig config);
}
