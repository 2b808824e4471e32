/*
 * Checks that LogHelper appends a long to a prefix, and that its logging helpers join their pieces
 * into one message logged under a given tag, read back through ShadowLog.
 */
package app.log;

import static org.junit.Assert.*;

import android.os.Bundle;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.sdk.w_2;
import com.ironsource.mediationsdk.logger.IronLog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogHelperTest {
    @Test
    public void joinsAndLogs() {
        assertEquals("n=-3", LogHelper.concatWithLong("n=", -3));
        StringBuilder sb = new StringBuilder("old ");
        // The builder's existing text "old " is kept, and the prefix and message are appended
        // after it, so the logged text under "Iron" is "old p:m".
        LogHelper.logVerbose(sb, "p:", "m", new IronLog("Iron"));
        assertEquals("old p:m", ShadowLog.getLogsForTag("Iron").get(0).msg);
        Bundle bundle = new Bundle();
        LogHelper.logBundleEvent(new g_2("net"), new StringBuilder(), "sec", bundle, new w_2(), "Max");
        // The message joins the string passed to g_2, the section text and the bundle's own string
        // form, logged under "Max".
        assertEquals("netsec" + bundle, ShadowLog.getLogsForTag("Max").get(0).msg);
    }
}
