/*
 * Disk cache whose constructor forwards the cache directory and name generator to the base, which
 * rejects a null generator.
 */
package diskcache;

import config.FileNameGenerator;

import java.io.File;

public final class DiskCache extends AbstractDiskCache {
  public DiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
    super(cacheDir, fileNameGenerator);
  }
}
