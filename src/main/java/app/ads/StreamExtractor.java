package app.ads;

/**
 * Extracts the samples of one container format.
 */
public interface StreamExtractor {}
