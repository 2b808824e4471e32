package app.ads;

public final class UriConfig {
    public static int flags;

    private UriConfig() {}
}
