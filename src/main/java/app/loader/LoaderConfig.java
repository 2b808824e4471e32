/*
 * Holds the loader's settings, built in one step from a LoaderConfigBuilder whose public fields
 * callers fill first; the constructor copies the two executors and the display options and reads
 * the context.
 */
package app.loader;

import app.cache.CacheBuilder;
import app.context.AppContextHolder;
import app.download.ImageDownloader;
import app.storage.DiskCacheBuilder;
import app.util.Preconditions;
import diskcache.DiskCache;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderConfig {

    public final ThreadPoolExecutor taskExecutor;
    public final ThreadPoolExecutor cachedExecutor;

    public final AppContextHolder displayOptions;

    public LoaderConfig(LoaderConfigBuilder builder) {
        builder.context.getResources();

        this.taskExecutor = builder.taskExecutor;
        this.cachedExecutor = builder.cachedExecutor;

        this.displayOptions = builder.displayOptions;

        // Clears a static flag in Preconditions, so building any config changes that flag for the
        // whole process.
        Preconditions.checksEnabled = false;
    }

    public static final class LoaderConfigBuilder {

        public Context context;

        public ThreadPoolExecutor taskExecutor = null;
        public ThreadPoolExecutor cachedExecutor = null;

        public DiskCacheBuilder diskCacheBuilder = null;
        public DiskCache diskCache = null;

        public CacheBuilder cacheBuilder;

        public ImageDownloader downloader = null;

        public AppContextHolder displayOptions = null;

        public ImageOptions options = null;

        public LoaderConfigBuilder(Context context) {
            // Keeps only the application context, so the builder does not hold a shorter-lived
            // context alive; a null argument throws here.
            this.context = context.getApplicationContext();
        }
    }

}
