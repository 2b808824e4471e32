/*
 * Base for disk caches whose constructor checks only that a file name generator is supplied; a
 * null generator throws IllegalArgumentException.
 */
package diskcache;

import config.FileNameGenerator;

import java.io.File;

public abstract class AbstractDiskCache {
  public AbstractDiskCache(File cacheDir, FileNameGenerator fileNameGenerator) {
    if (fileNameGenerator == null) {
      throw new IllegalArgumentException("fileNameGenerator argument must be not null");
    }
  }
}
