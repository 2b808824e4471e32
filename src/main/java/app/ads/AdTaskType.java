package app.ads;

/**
 * The kinds of ad tasks.
 */
public enum AdTaskType {
    GET_CACHE_KEY
}
