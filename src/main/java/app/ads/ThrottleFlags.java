/*
 * Holds the ad parameter gads:request_release:enabled, created with the value true.
 */
package app.ads;

public final class ThrottleFlags {
    public static final AdParam<Boolean> releaseEnabled =
            AdParam.create("gads:request_release:enabled", true);
}
