/*
 * Declares an empty marker interface parameterised by an AdOperation subtype.
 */
package app.ads;

public interface AdMarker<T extends AdOperation> {}
