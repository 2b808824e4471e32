package app.ads;

public final class FlagRegistry {
    /** How long after the stored request time its stored count still carries on: one hour. */
    public static final AdParam<Long> requestWindowMillis =
            AdParam.create("gads:request_window:ms", 3600000L);
}
