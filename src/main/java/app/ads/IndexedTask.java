package app.ads;

/**
 * A task on an adapter holder, of the given kind.
 */
public final class IndexedTask {
    public final AdapterHolder holder;
    public final int kind;

    public IndexedTask(AdapterHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
