package app.ads;

import java.util.LinkedHashMap;
import java.util.Map;

/** The query parameters of a ping. */
public final class AdUrlRequest {
    private final Map<String, String> params;

    public AdUrlRequest(Map<String, String> params) {
        this.params = new LinkedHashMap<>(params);
    }

    /** A copy the caller may change. */
    public Map<String, String> getParams() {
        return new LinkedHashMap<>(params);
    }
}
