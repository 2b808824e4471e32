package app.ads;

public final class Android {
    public static int do__2;

    private Android() {
    }
}
