/*
 * Each build call returns a new, empty FlagSet, and the builder keeps no state.
 */
package app.ads;

public final class FlagsBuilder {
    public FlagSet build() {
        return new FlagSet();
    }
}
