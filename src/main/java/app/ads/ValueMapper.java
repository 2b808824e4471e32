/*
 * Maps one value to another; what the mapping does is up to each implementation.
 */
package app.ads;

public interface ValueMapper {
    Object apply(Object value);
}
