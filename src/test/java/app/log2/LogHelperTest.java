/*
 * Checks that LogHelper.concatStrings joins two strings and that logConcat logs prefix, title and
 * message with no separators under the given tag.
 */
package app.log2;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogHelperTest {
    @Test
    public void joinsAndLogs() {
        assertEquals("ab", LogHelper.concatStrings("a", "b").toString());
        LogHelper.logConcat("pre", "title", "msg", "Tag");
        assertEquals("pretitlemsg", ShadowLog.getLogsForTag("Tag").get(0).msg);
    }
}
