package diskcache;

import config.AdConfig;

import java.io.File;

public final class DiskCache extends AbstractDiskCache {
  /**
   * The base constructor throws IllegalArgumentException when fileNameGenerator is null.
   */
  public DiskCache(File cacheDir, File reserveCacheDir, AdConfig fileNameGenerator) {
    super(cacheDir, fileNameGenerator);
  }
}
