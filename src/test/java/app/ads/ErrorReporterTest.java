/*
 * Drives ErrorReporter end to end. report builds an error event, serializes it, and hands the
 * bytes and two ints to the static sender's logger. The test reads the payload back by parsing it
 * into an ErrorEvent, whose fields all land in its unknown-field set. Later calls check the
 * optional fields, and check that a disabled reporter or a disconnected sender logs nothing.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorReporterTest {
    static String text(Object value) {
        return new String(((ByteString) value).toByteArray(), Internal.UTF_8);
    }

    @Test
    public void reportBuildsTheEventAndHandsItsBytesToTheSender() throws Exception {
        // The sender is static, so clearing it means the sender read below is one set up during
        // this test.
        ErrorReporter.sender = null;
        // Runnable::run runs queued work on the calling thread, so each report has been logged by
        // the time it returns.
        ErrorReporter reporter = new ErrorReporter(new ServiceEnvironment(RuntimeEnvironment.getApplication(), Runnable::run));
        reporter.report(3, -1, 42L, "boom", new IllegalStateException("bad"));
        LogSender.EventLogger logger = ErrorReporter.sender.logger;
        assertEquals(1, logger.payloads.size());
        // The second argument, -1, is logged as 0.
        assertArrayEquals(new int[] {3, 0}, logger.events.get(0));

        byte[] payload = logger.payloads.get(0);
        UnknownFieldSet fields = GeneratedMessageLite.parsePartialFrom(ErrorEvent.newBuilder().build(), payload, payload.length, null).unknownFields;
        // Tags 0x0A to 0x2A are fields 1 to 5. Field 2 is a varint and the rest are
        // length-delimited.
        assertArrayEquals(new int[] {0x0A, 0x10, 0x1A, 0x22, 0x2A}, Arrays.copyOf(fields.tags, fields.count));
        assertEquals("com.obvolor.testcharactermod", text(fields.values[0]));
        assertEquals(42L, fields.values[1]);
        assertEquals("boom", text(fields.values[2]));
        assertTrue(text(fields.values[3]).startsWith("java.lang.IllegalStateException: bad"));
        assertEquals("java.lang.IllegalStateException", text(fields.values[4]));

        reporter.report(1, 5, 7L, null, null);
        assertArrayEquals(new int[] {1, 5}, logger.events.get(1));
        // The null message and throwable add no fields, leaving 32 bytes for the package name and
        // the timestamp.
        assertEquals(32, logger.payloads.get(1).length); // package and timestamp only

        // Disabled, or a sender not connected: nothing is logged.
        reporter.enabled = false;
        reporter.report(1, 1, 1L, "x", null);
        reporter.enabled = true;
        ErrorReporter.sender.connected = false;
        reporter.report(1, 1, 1L, "x", null);
        assertEquals(2, logger.payloads.size());
    }
}
