package app.ads;

public final class FormatConfig {
    public static int flags;

    private FormatConfig() {}
}
