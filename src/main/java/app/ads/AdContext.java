package app.ads;

/**
 * The context of an ad request: the request it was made for.
 */
public class AdContext {
    public final Object request;

    public AdContext(Object request) {
        this.request = request;
    }

    public Object getRequest() {
        return request;
    }
}
