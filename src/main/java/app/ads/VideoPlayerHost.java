package app.ads;

/**
 * The host of a video player: its settings; it listens to the player's transfers.
 */
public class VideoPlayerHost {
    public final VideoSettings settings;

    public VideoPlayerHost(VideoSettings settings) {
        this.settings = settings;
    }
}
