package app.ads;

/**
 * Collects the values of metadata entries.
 */
public final class MetadataBuilder {
}
