/*
 * Implements the g_2.a_2 factory by handing bundle decoding to ac, shared through INSTANCE,
 * alongside static helpers that build a one-entry map and name a numeric state.
 */
package app.bundle;

import android.os.Bundle;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.g_2;

import java.util.HashMap;

public final class MapBundleFactory implements g_2.a_2 {

    /**
     * Each call returns a new map holding exactly one entry.
     */
    public static HashMap<String, String> createMap(final String key,
        final String value) {
        final HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static String stateName(final int state) {
        if (state == 1) {
            return "INITIALIZE";
        } else if (state == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        } else if (state == 3) {
            return "DECODE_DATA";
        } else {
            // Any state other than 1, 2 or 3, such as 0 or -1, yields the four-letter text "null",
            // not a null reference.
            return "null";
        }
    }

    @Override
    public g_2 fromBundle(final Bundle bundle) {
        return ac.do__2(bundle);
    }

    public static final MapBundleFactory INSTANCE = new MapBundleFactory();

}
