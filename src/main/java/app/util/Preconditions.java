package app.util;

public final class Preconditions {
    // Whether the loader's argument checks run; building a LoaderConfig turns them off.
    public static volatile boolean checksEnabled = true;

    private Preconditions() {}
}
