package app.ads;

public final class TaskFactory implements StreamSourceFactory {
    public final VideoPlayerHost host;
    public final String userAgent;
    public final boolean attachListener;

    public TaskFactory(VideoPlayerHost host, String userAgent, boolean attachListener) {
        this.host = host;
        this.userAgent = userAgent;
        this.attachListener = attachListener;
    }

    @Override
    public final StreamSource createTask() {
        VideoPlayerHost host = this.host;
        String userAgent = this.userAgent;
        boolean attachListener = this.attachListener;
        RequestHeaders headers = new RequestHeaders();
        VideoPlayerHost listener = attachListener ? host : null;
        VideoSettings settings = host.settings;
        int connectTimeoutMs = settings.connectTimeoutMs;
        int readTimeoutMs = settings.readTimeoutMs;
        StreamSourceBase source = new HttpStreamSource(userAgent, connectTimeoutMs, readTimeoutMs, true, headers);
        if (listener != null) {
            source.addListener(listener);
        }
        return source;
    }
}
