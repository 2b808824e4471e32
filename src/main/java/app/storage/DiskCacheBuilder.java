package app.storage;

/**
 * Builds the disk cache of loaded images.
 */
public interface DiskCacheBuilder {}
