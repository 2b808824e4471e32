/*
 * Holds the rendering timeout parameter, which defaults to 60000 ms.
 */
package app.ads;

public final class AdConstants {

    public static final AdParam<Long> renderingTimeoutMs =
            AdParam.create("gads:rendering:timeout_ms", 60000L);

}
