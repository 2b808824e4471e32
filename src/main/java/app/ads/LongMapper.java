/*
 * Declares one method that maps a long to a long.
 */
package app.ads;

public interface LongMapper {
    long identity(long value);
}
