/*
 * Tests ArrayUtil helpers: compact hash tables sized by powers of two, removal of an entry from a
 * chained table built on parallel entry, key and value arrays, list appending, header chunk
 * building, effective ad unit id matching, and content-based equality of array holders. The fails
 * helper comes from CryptoUtilTest and checks both the exception type and its message.
 */
package app.ads;

import static app.ads.CryptoUtilTest.fails;
import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArrayUtilTest {
    @Test
    public void hashTables() {
        // Sizes must be powers of two within the range given in the message, so 3 and 1 are both
        // rejected.
        fails(IllegalArgumentException.class, "must be power of 2 between 2^1 and 2^30: 3", () -> ArrayUtil.newArrayOfSize(3));
        fails(IllegalArgumentException.class, null, () -> ArrayUtil.newArrayOfSize(1));
        // Each pair is a table size and a value that must read back unchanged from slot 1,
        // including a negative value in the largest table.
        for (int[] c : new int[][] {{256, 200}, {512, 60000}, {131072, -5}}) {
            Object table = ArrayUtil.newArrayOfSize(c[0]);
            ArrayUtil.setElement(table, 1, c[1]);
            assertEquals(c[1], ArrayUtil.getElement(table, 1));
        }
        // Slot of "k" holds entry 1 ("j"), chained to entry 0 ("k"); removing "k" unlinks it.
        int mask = 7, hash = HashUtil.smear("k");
        Object table = ArrayUtil.newArrayOfSize(8);
        ArrayUtil.setElement(table, hash & mask, 2);
        // The low mask bits of each entry hold its chain link: 0 in entry 0 ends the chain, and 1
        // in entry 1 links to entry 0. The ^ 8 changes one high bit so that "j"'s stored hash
        // differs from "k"'s.
        int[] entries = {hash & ~mask, (hash & ~mask) ^ 8 | 1};
        Object[] keys = {"k", "j"};
        // When values are given, the value must match too. Entry 0 holds "w", not "v", so nothing
        // is removed and -1 is returned.
        assertEquals(-1, ArrayUtil.removeEntry("k", "v", mask, table, entries, keys, new Object[] {"w", "v"}));
        // With null values, the key alone decides. Index 0 of the removed entry is returned, and
        // entry 1's link is cleared to end the chain.
        assertEquals(0, ArrayUtil.removeEntry("k", null, mask, table, entries, keys, null));
        assertEquals(0, entries[1] & mask);
        // The key is gone, so a second removal returns -1.
        assertEquals(-1, ArrayUtil.removeEntry("k", null, mask, table, entries, keys, null));
    }

    @Test
    public void appendsAndBuildsChunks() {
        // Appending to null creates a list; later appends add to that same list and return it.
        Object list = ArrayUtil.append(ArrayUtil.append(null, "a"), "b");
        assertSame(list, ArrayUtil.append(list, "c"));
        assertEquals(Arrays.asList("a", "b", "c"), list);
        byte[] header = new byte[19];
        header[11] = 0x0F;
        List chunks = ArrayUtil.buildHeaderChunks(header);
        // The first chunk is the header array itself; the second is a long read in native byte
        // order.
        assertSame(header, chunks.get(0));
        assertEquals(80000000L, ByteBuffer.wrap((byte[]) chunks.get(1)).order(ByteOrder.nativeOrder()).getLong());
    }

    @Test
    public void picksEffectiveAdUnitId() throws Exception {
        // In rule list "r", the first rule's pattern "(" is not a valid regex and matches nothing
        // without failing. The second rule includes "/1/", excludes "/1/x" and maps to "e".
        JSONObject rules = new JSONObject("{\"r\":[{\"including\":[\"(\"]},{\"including\":[\"/1/\"],\"excluding\":[\"/1/x\"],\"effective_ad_unit_id\":\"e\"}]}");
        // Matching is case-sensitive by default, so "/1/X" avoids the exclusion and gets "e". An
        // excluded id, another prefix, another rule key or null rules all give the empty string.
        assertEquals("e", ArrayUtil.getEffectiveAdUnitId(rules, "/1/X", "r"));
        assertEquals("", ArrayUtil.getEffectiveAdUnitId(rules, "/1/xa", "r"));
        assertEquals("", ArrayUtil.getEffectiveAdUnitId(rules, "/2/a", "r"));
        assertEquals("", ArrayUtil.getEffectiveAdUnitId(rules, "/1/a", "s"));
        assertEquals("", ArrayUtil.getEffectiveAdUnitId(null, "/1/a", "r"));
        // With the case-insensitive flag on, "/1/X" now hits the exclusion.
        AdsGlobals.instance.flags.values.put(AdFlags.CASE_INSENSITIVE_AD_UNIT_REGEX, true);
        try {
            assertEquals("", ArrayUtil.getEffectiveAdUnitId(rules, "/1/X", "r"));
        } finally {
            AdsGlobals.instance.flags.values.clear();
        }
    }

    @Test
    public void arrayHoldersCompareByContents() {
        KeyItem a = new KeyItem() {}, b = new KeyItem() {};
        // Keys compare element by element and in order, so a different order or length makes them
        // unequal.
        assertEquals(new ArrayKey(a, b), new ArrayKey(a, b));
        assertEquals(new ArrayKey(a, b).hashCode(), new ArrayKey(a, b).hashCode());
        assertNotEquals(new ArrayKey(a, b), new ArrayKey(b, a));
        assertNotEquals(new ArrayKey(a), new ArrayKey(a, b));
        // A SingleIntArrayBuffer holding 7 has the same values as a SignalConfig built from {7}.
        SignalConfig s = new SingleIntArrayBuffer(null, 7), t = new SignalConfig(null, new int[] {7});
        assertArrayEquals(t.values, s.values);
        assertEquals(new ElementArrayHolder(s, t), new ElementArrayHolder(s, t));
        assertNotEquals(new ElementArrayHolder(s, t), new ElementArrayHolder(t, s));
        // The hash is 17 * 31 plus Arrays.hashCode of the elements; with no elements that is 527 +
        // 1 = 528.
        assertEquals(528, new ElementArrayHolder().hashCode());
        assertEquals(17 * 31 + Arrays.hashCode(new Object[] {s}), new ElementArrayHolder(s).hashCode());
    }
}
