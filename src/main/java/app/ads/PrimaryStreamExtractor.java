/*
 * A final StreamExtractor that adds no members of its own.
 */
package app.ads;

public final class PrimaryStreamExtractor implements StreamExtractor {}
