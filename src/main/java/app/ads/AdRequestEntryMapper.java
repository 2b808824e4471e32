package app.ads;

import com.google.common.base.Function;

/**
 * Hands a resolved entry on to the result loader.
 */
public final class AdRequestEntryMapper implements Function<Object, AdRequestEntry> {
    public static final AdRequestEntryMapper INSTANCE = new AdRequestEntryMapper();

    @Override
    public AdRequestEntry apply(Object entry) {
        return (AdRequestEntry) entry;
    }
}
