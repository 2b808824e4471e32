package config;

/**
 * Generates the file names of cached images.
 */
public interface FileNameGenerator {}
