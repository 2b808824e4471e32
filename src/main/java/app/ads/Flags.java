/*
 * Boolean settings read through FlagStore by key. Both config switches default on, while the
 * delegate preference and interscroller default off.
 */
package app.ads;

public final class Flags {
    public static final Flag adUnitConfigEnabled = new Flag("gads:ad_unit_config:enabled", true);
    public static final Flag globalConfigEnabled = new Flag("gads:global_config:enabled", true);
    public static final Flag preferPrimaryDelegate = new Flag("gads:mediation:prefer_primary_delegate", false);
    public static final Flag INTERSCROLLER_ENABLED = new Flag("gads:interscroller:enabled", false);
}
