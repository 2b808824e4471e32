package app.ads;

/**
 * A sort order, kept by number.
 */
public final class SortFunction {
    public final int kind;

    public SortFunction(int kind) {
        this.kind = kind;
    }
}
