/*
 * Builds log messages by string concatenation and sends them to IronLog at verbose level or to the
 * w_2 logger.
 */
package app.log;

import android.os.Bundle;

import com.applovin.impl.mediation.g_2;
import com.applovin.impl.sdk.w_2;
import com.ironsource.mediationsdk.logger.IronLog;

public final class LogHelper {

    public static String concatWithLong(final String prefix, final long value) {
        return prefix + value;
    }

    public static void logVerbose(final StringBuilder sb, final String prefix, final String message,
            final IronLog logger) {
        // The caller's builder is appended to, not cleared, so any earlier content is logged too.
        sb.append(prefix).append(message);
        logger.verbose(sb.toString());
    }

    public static void logBundleEvent(final g_2 provider, final StringBuilder sb,
            final String section, final Bundle content,
            final w_2 logger, final String tag) {
        // The Bundle is appended through its string form after the provider text and the section.
        sb.append(g_2.b(provider))
            .append(section)
            .append(content);
        logger.c(tag, sb.toString());
    }
}
