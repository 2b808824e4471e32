package app.ads;

/**
 * An operation of the ads code that an AdMarker can be tied to.
 */
public interface AdOperation {}
