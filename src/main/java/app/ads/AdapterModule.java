package app.ads;

/**
 * The adapter part of an ad component.
 */
public final class AdapterModule {
    public final IndexedTask adapterTask;

    public AdapterModule(IndexedTask adapterTask) {
        this.adapterTask = adapterTask;
    }
}
