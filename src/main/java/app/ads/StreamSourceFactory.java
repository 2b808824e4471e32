package app.ads;

/**
 * Makes the sources a video player reads its streams from.
 */
public interface StreamSourceFactory {
    StreamSource createSource();
}
