package app.ads;

/**
 * The network timeouts of a video player.
 */
public final class VideoSettings {
    public final int connectTimeoutMs;
    public final int readTimeoutMs;

    public VideoSettings(int connectTimeoutMs, int readTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }
}
