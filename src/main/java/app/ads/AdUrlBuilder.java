/*
 * Turns a base URL and a parameter map into one URL by appending key=value pairs in the map's
 * iteration order.
 */
package app.ads;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/** Appends the parameters, URL-encoded, as the query of a base URL. */
public class AdUrlBuilder {
    public final String baseUrl;

    public AdUrlBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String build(Map<String, String> params) {
        StringBuilder url = new StringBuilder(baseUrl);
        // A base that already carries a query is extended with &. For example, base p?a=1 with b
        // mapped to x y yields p?a=1&b=x+y.
        char separator = baseUrl.indexOf('?') < 0 ? '?' : '&';
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                url.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                separator = '&';
            }
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
        return url.toString();
    }
}
