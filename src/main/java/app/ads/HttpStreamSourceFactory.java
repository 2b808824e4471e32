/*
 * Each call makes a new HTTP stream source that always allows cross-protocol redirects. Its
 * timeouts come from the host's settings at that moment.
 */
package app.ads;

public final class HttpStreamSourceFactory implements StreamSourceFactory {
    public final VideoPlayerHost host;
    public final String userAgent;
    public final boolean attachListener;

    public HttpStreamSourceFactory(VideoPlayerHost host, String userAgent, boolean attachListener) {
        this.host = host;
        this.userAgent = userAgent;
        this.attachListener = attachListener;
    }

    @Override
    public final StreamSource createSource() {
        // Each source gets a RequestHeaders object of its own.
        RequestHeaders headers = new RequestHeaders();
        // With attachListener false, the host is not added as a listener of the source.
        VideoPlayerHost listener = attachListener ? host : null;
        // host.settings is read on every call, so sources made later see a replaced settings
        // object.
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
