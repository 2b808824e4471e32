/*
 * Removes, in place, every map entry whose key or value is null or empty. It goes through the
 * entry iterator so that removing entries during the loop is allowed.
 */
package app.ads;

import java.util.Iterator;
import java.util.Map;

/** Drops the parameters that have no name or no value. */
public class AdUrlParamSanitizer {
    public void sanitize(Map<String, String> params) {
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getKey() == null || entry.getKey().isEmpty()
                    || entry.getValue() == null || entry.getValue().isEmpty()) {
                it.remove();
            }
        }
    }
}
