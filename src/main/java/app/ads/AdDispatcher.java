/*
 * Either turns a URL request into a URL string or dispatches that request.
 */
package app.ads;

public interface AdDispatcher {
    String buildUrl(AdUrlRequest request);

    void dispatch(AdUrlRequest request);
}
