package app.ads;

/**
 * A format kind, kept by number.
 */
public final class FormatSpec {
    public final int kind;

    public FormatSpec(int kind) {
        this.kind = kind;
    }
}
