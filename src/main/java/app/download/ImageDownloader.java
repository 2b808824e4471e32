package app.download;

/**
 * Downloads the images that are loaded.
 */
public interface ImageDownloader {}
