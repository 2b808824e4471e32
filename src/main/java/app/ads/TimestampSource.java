package app.ads;

/**
 * Where a TimestampPair's times come from.
 */
public interface TimestampSource {}
