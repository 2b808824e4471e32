package app.ads;

import android.net.Uri;

import java.util.Map;

/**
 * Makes the extractors to try on the stream at a URI, given its response headers.
 */
public interface UriExtractorFactory {
    StreamExtractor[] createExtractorsForUri(Uri uri, Map map);
}
