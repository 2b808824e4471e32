package app.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The headers sent with HTTP requests.
 */
public final class RequestHeaders {
    public final Map<String, String> headers = new HashMap<>();
}
