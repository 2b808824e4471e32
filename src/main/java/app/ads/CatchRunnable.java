/*
 * Defers a cache write: running it hands the saved key, read offset and byte count to the owner's
 * cache store.
 */
package app.ads;

public final class CatchRunnable implements Runnable {

    public final ServiceOwner owner;
    public final String key;
    public final long readOffset;
    public final long bytesRead;

    public CatchRunnable(ServiceOwner owner, String key, long readOffset, long bytesRead) {
        this.owner = owner;
        this.key = key;
        this.readOffset = readOffset;
        this.bytesRead = bytesRead;
    }

    @Override
    public void run() {
        // The store is looked up on the owner only when run, not at construction.
        CacheStore cacheStore = owner.cacheStore;
        cacheStore.store(key, readOffset, bytesRead);
    }
}
