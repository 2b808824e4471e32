/*
 * Builds a URL from a request's parameters after sanitizing them. The dispatch method builds the
 * URL on the caller's thread and sends it on the sender's executor.
 */
package app.ads;

import java.util.Map;

public final class AdUrlDispatcher implements AdDispatcher {


    public final AdUrlSender sender;
    public final AdUrlBuilder urlBuilder;

    public final AdUrlParamSanitizer paramSanitizer;

    public AdUrlDispatcher(
            AdUrlSender sender,
            AdUrlBuilder urlBuilder,
            AdUrlParamSanitizer paramSanitizer) {
            this.sender = sender;
            this.urlBuilder = urlBuilder;
        this.paramSanitizer = paramSanitizer;
    }

    @Override
    public final String buildUrl(AdUrlRequest request) {
        Map<String, String> params = request.getParams();
        // The builder receives the same map object that was passed to the sanitizer.
        paramSanitizer.sanitize(params);
        return this.urlBuilder.build(params);
    }

    @Override
    public final void dispatch(AdUrlRequest request) {
        String url = buildUrl(request);
        // Sending is handed to the sender's executor, so dispatch returns before the URL is sent.
        sender.executor.execute(new AdDispatchRunnable(sender, url, 0));
    }
}
