package app.ads;

/**
 * One ad request and the server's response to it, as the loaders read them.
 */
public final class AdRequestResponse {
    public final Part requestData = new Part();
    public final Part responseInfo = new Part();

    public static final class Part {
        // Request side: the targeting (an AdTargeting) and the request's context (an AdContext).
        public Object targeting;
        public Object adContext;
        // Response side: the response's state (a ResponseState) and its data (a ResponseData).
        public Object state;
        public Object responseData;
    }
}
