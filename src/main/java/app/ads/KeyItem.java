package app.ads;

/**
 * One item of an ArrayKey.
 */
public interface KeyItem {}
