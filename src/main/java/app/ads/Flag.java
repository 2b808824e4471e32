/*
 * A boolean AdParam that FlagStore reads as its default until a value is put for its key.
 */
package app.ads;

/** An on/off setting. */
public final class Flag extends AdParam<Boolean> {
    public Flag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
