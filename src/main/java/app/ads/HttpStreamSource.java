package app.ads;

/**
 * A stream source over HTTP, with its user agent, timeouts, cross-protocol redirects and request
 * headers.
 */
public final class HttpStreamSource extends StreamSourceBase {
    public final String userAgent;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final boolean allowCrossProtocolRedirects;
    public final RequestHeaders headers;

    public HttpStreamSource(String userAgent, int connectTimeoutMs, int readTimeoutMs,
            boolean allowCrossProtocolRedirects, RequestHeaders headers) {
        this.userAgent = userAgent;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.headers = headers;
    }
}
