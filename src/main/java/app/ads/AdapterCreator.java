package app.ads;

/**
 * Makes mediation adapters for an ad manager.
 */
public interface AdapterCreator {
}
