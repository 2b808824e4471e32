/*
 * Checks CodecFilter.instance and ListUtilsKt. The filter ranks decoders by name, with a result
 * that depends on the static Settings.sdkInt; it also builds a TreeSet and logs sync failures. The
 * list builders return the shared EmptyList for empty input and reject a null array with Kotlin's
 * null-check message.
 */
package rating;

import static org.junit.Assert.*;

import app.ads.CodecInfo;
import app.ads.Settings;
import collections.EmptyList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CodecFilterTest {
    @Test
    public void ranksCodecs() {
        CodecFilter filter = CodecFilter.instance;
        assertEquals(1, filter.codecRank(new CodecInfo("OMX.google.aac.decoder")));
        assertEquals(1, filter.codecRank(new CodecInfo("c2.android.aac.decoder")));
        assertEquals(0, filter.codecRank(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
        // Settings.sdkInt is static and shared across the run, so it is set to 25 only inside try
        // and restored in finally.
        int sdk = Settings.sdkInt;
        Settings.sdkInt = 25;
        try {
            // The same MTK raw decoder that ranked 0 above ranks -1 once sdkInt is 25.
            assertEquals(-1, filter.codecRank(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
            assertEquals(0, filter.codecRank(new CodecInfo("OMX.qcom.aac.decoder")));
        } finally {
            Settings.sdkInt = sdk;
        }
        assertTrue(filter.construct() instanceof TreeSet);
        filter.onFailure(new Exception("disk 100% full"));
        // The logged text is a fixed prefix followed by the exception's toString, with its class
        // name included.
        assertEquals("Could not sync active asset packs. java.lang.Exception: disk 100% full", ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg);
    }

    @Test
    public void buildsLists() {
        assertSame(EmptyList.INSTANCE, ListUtilsKt.listOf());
        assertEquals(Arrays.asList(1, 2), ListUtilsKt.listOf(1, 2));
        assertEquals(Arrays.asList("a", "b"), ListUtilsKt.listOfNonNull("a", null, "b"));
        List two = Arrays.asList(1, 2);
        assertSame(two, ListUtilsKt.ensureNonEmpty(two));
        assertEquals(List.of(1), ListUtilsKt.ensureNonEmpty(Arrays.asList(1)));
        assertSame(EmptyList.INSTANCE, ListUtilsKt.ensureNonEmpty(Arrays.asList()));
        try {
            // The cast makes null the varargs array itself rather than one null element, and that
            // array is what the check on elements rejects.
            ListUtilsKt.listOf((Object[]) null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Parameter specified as non-null is null: elements", e.getMessage());
        }
        try {
            ListUtilsKt.throwIndexOverflow();
            fail();
        } catch (ArithmeticException expected) {
        }
    }
}
