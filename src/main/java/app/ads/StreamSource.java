package app.ads;

/**
 * A source of a video stream.
 */
public interface StreamSource {
}
