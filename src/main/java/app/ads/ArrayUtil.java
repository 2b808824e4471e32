/*
 * Groups separate static helpers. Compact hash-table primitives store chain links in byte, short
 * or int arrays chosen by table size. Regex rules in JSON pick an effective ad unit id. A FIPS
 * compatibility check and a builder of 8-byte header chunks sit alongside them. The shared
 * instance acts as an object action that calls zzb on a listener cast to zzo.
 */
package app.ads;

import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.CheckForNull;

import org.json.JSONArray;
import org.json.JSONObject;

import textutil.StringConcat;

public class ArrayUtil implements ObjectAction {

    public static final ArrayUtil INSTANCE = new ArrayUtil();

    @Override
    public void applyTo(Object listener) {
        ((zzo) listener).zzb();
    }

    /**
     * Writes into whichever array type newArrayOfSize chose, narrowing by cast, so the value must
     * fit the element width; getElement reads byte and short slots back unsigned.
     */
    public static void setElement(Object array, int index, int value) {
        if (array instanceof byte[]) {
            ((byte[]) array)[index] = (byte) value;
        } else if (array instanceof short[]) {
            ((short[]) array)[index] = (short) value;
        } else {
            ((int[]) array)[index] = value;
        }
    }

    /**
     * Returns true at the first pattern that matches the start of the id (lookingAt, not a
     * whole-string match). A null array or id gives false, and a pattern that fails to compile is
     * logged and skipped without ending the loop.
     */
    public static boolean matchesAny(JSONArray patterns, String adUnitId) {
        if (patterns == null || adUnitId == null) {
            return false;
        }
        for (int i = 0; i < patterns.length(); i++) {
            String regex = patterns.optString(i);
            try {
                // A global flag decides whether every pattern ignores case.
                Pattern pattern = AdsGlobals.instance.flags.get(AdFlags.CASE_INSENSITIVE_AD_UNIT_REGEX).booleanValue()
                        ? Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
                        : Pattern.compile(regex);
                if (pattern.matcher(adUnitId).lookingAt()) {
                    return true;
                }
            } catch (PatternSyntaxException e) {
                zzt.zzo().logException(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
            }
        }
        return false;
    }

    // Adds an element to a value that holds nothing, a single element or a list of elements.
    public static final Object append(Object value, Object element) {
        if (value == null) {
            value = element;
        } else if (value instanceof ArrayList) {
            ((ArrayList) value).add(element);
        } else {
            // A single held element becomes a list only when a second one arrives; a held value
            // that is already an ArrayList receives the element directly.
            ArrayList list = new ArrayList<>(4);
            list.add(value);
            list.add(element);
            value = list;
        }
        return value;
    }

    public static int getElement(Object array, int index) {
        // Masking makes byte and short slots read back unsigned, e.g. a byte stored from 200 reads
        // as 200, not -56.
        if (array instanceof byte[]) {
            return ((byte[]) array)[index] & 255;
        } else {
            if (array instanceof short[]) {
                return ((short[]) array)[index] & 65535;
            }
            return ((int[]) array)[index];
        }
    }

    public static List buildHeaderChunks(byte[] header) {
        byte high = header[11];
        byte low = header[10];
        ArrayList chunks = new ArrayList(3);
        chunks.add(header);
        // Bytes 10 and 11 form an unsigned little-endian 16-bit count that is scaled by 1e9/48000,
        // e.g. bytes 0x38 and 0x01 give 312, which becomes 6,500,000.
        chunks.add(longToBytes((((high & 255) << 8 | (low & 255)) * 1000000000L) / 48000L));
        chunks.add(longToBytes(80000000L));
        return chunks;
    }

    /**
     * Walks the rules under key in order and returns effective_ad_unit_id from the first rule
     * whose including patterns match and whose excluding patterns don't. A rule without including
     * never matches. A missing excluding excludes nothing. A null config, a missing key or no
     * matching rule all give the empty string.
     */
    public static String getEffectiveAdUnitId(JSONObject config, String adUnitId, String key) {
        if (config == null) {
            return "";
        }
        JSONArray rules = config.optJSONArray(key);
        if (rules != null) {
            for (int i = 0; i < rules.length(); i++) {
                JSONObject rule = rules.optJSONObject(i);
                if (rule != null) {
                    JSONArray including = rule.optJSONArray("including");
                    JSONArray excluding = rule.optJSONArray("excluding");
                    if (matchesAny(including, adUnitId) && !matchesAny(excluding, adUnitId)) {
                        return rule.optString("effective_ad_unit_id", "");
                    }
                }
            }
        }
        return "";
    }

    /**
     * With compatibility 1 the result is true only when FIPS is not required. For any other value
     * it is true unless FIPS is required and Conscrypt, found by reflection, does not report a
     * FIPS BoringSSL build; any reflection failure counts as not a FIPS build.
     */
    public static boolean isFipsEnabled(int compatibility) {
        if (compatibility != 1) {
            if (FipsPolicy.isFipsRequired()) {
                Boolean fipsBuild;
                try {
                    fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
                            .invoke(null);
                } catch (Exception e) {
                    FipsPolicy.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                            "Conscrypt is not available or does not support checking for FIPS build.");
                    fipsBuild = Boolean.FALSE;
                }
                if (!fipsBuild) {
                    return false;
                }
            }
            return true;
        }
        return !FipsPolicy.isFipsRequired();
    }

    public static Object newArrayOfSize(int size) {
        // Accepts only powers of two from 2 to 2^30, e.g. 256 yields a byte array, 512 a short
        // array and 131072 an int array.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(StringConcat.join(52, "must be power of 2 between 2^1 and 2^30: ", size));
        }
        if (size <= 256) {
            return new byte[size];
        }
        if (size <= 65536) {
            return new short[size];
        }
        return new int[size];
    }

    /**
     * Unlinks the entry matching key, and value too when values is non-null, and returns its
     * index, or -1 if no entry matches. Table slots and links hold entry index plus one, so 0 ends
     * a chain. Each entries word keeps high hash bits above mask and the next link below it.
     */
    public static int removeEntry(@CheckForNull Object key, @CheckForNull Object value, int mask, Object table, int[] entries, Object[] keys, @CheckForNull Object[] values) {
        int hash = HashUtil.smear(key);
        int tableIndex = hash & mask;
        int next = getElement(table, tableIndex);
        if (next == 0) {
            return -1;
        }
        // Comparing these high hash bits first avoids equality calls on entries whose hash
        // differs.
        int hashPrefix = hash & (~mask);
        int lastEntryIndex = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & (~mask)) == hashPrefix && SharedUtil.equalObjects(key, keys[entryIndex]) && (values == null || SharedUtil.equalObjects(value, values[entryIndex]))) {
                int newNext = entry & mask;
                // Removing the chain head rewrites the table slot. Otherwise only the
                // predecessor's link bits change, and its stored hash bits are kept.
                if (lastEntryIndex == -1) {
                    setElement(table, tableIndex, newNext);
                } else {
                    entries[lastEntryIndex] = newNext & mask | entries[lastEntryIndex] & (~mask);
                }
                return entryIndex;
            }
            int entryNext = entry & mask;
            if (entryNext == 0) {
                return -1;
            }
            lastEntryIndex = entryIndex;
            next = entryNext;
        }
    }

    public static byte[] longToBytes(long value) {
        // Uses native byte order, so the bytes produced depend on the platform.
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }
}
