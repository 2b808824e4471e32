/*
 * A stateless ad config type, shared through INSTANCE.
 */
package app.ads;

public final class DefaultAdConfigType implements AdConfigType {
    public static final DefaultAdConfigType INSTANCE = new DefaultAdConfigType();
}
