/*
 * Declares a StreamExtractor with no fields or methods of its own.
 */
package app.ads;

public final class TertiaryStreamExtractor implements StreamExtractor {}
