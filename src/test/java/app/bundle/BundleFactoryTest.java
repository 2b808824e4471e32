/*
 * Checks, under Robolectric so the Android log is captured, that EventBundleFactory sums four
 * ints, logs joined names under a given tag, and that MapBundleFactory returns a map that accepts
 * more entries and names state codes 1 to 3.
 */
package app.bundle;

import static org.junit.Assert.*;

import com.applovin.impl.sdk.w_2;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BundleFactoryTest {
    @Test
    public void buildsEventsAndMaps() {
        assertEquals(10, EventBundleFactory.sum(1, 2, 3, 4));
        // MAX_VALUE plus 1 wraps to MIN_VALUE, so the sum uses plain int arithmetic with no
        // overflow check or widening.
        assertEquals(Integer.MIN_VALUE, EventBundleFactory.sum(Integer.MAX_VALUE, 1, 0, 0));
        EventBundleFactory.sendEvent("Main", "Home", new w_2(), "Ev");
        // ShadowLog keeps messages per tag; the first "Ev" entry is the two strings joined with no
        // separator.
        assertEquals("MainHome", ShadowLog.getLogsForTag("Ev").get(0).msg);
        Map<String, String> map = MapBundleFactory.createMap("k", "v");
        // Adding a second key shows the returned map accepts puts and is not a fixed one-entry
        // map.
        map.put("x", "y");
        assertEquals(2, map.size());
        assertEquals("INITIALIZE", MapBundleFactory.stateName(1));
        assertEquals("SWITCH_TO_SOURCE_SERVICE", MapBundleFactory.stateName(2));
        assertEquals("DECODE_DATA", MapBundleFactory.stateName(3));
        // Code 4 yields the four-letter text "null", not a Java null.
        assertEquals("null", MapBundleFactory.stateName(4));
    }
}
