/*
 * Implements the g_2.a_2 factory by handing bundle decoding to ba.c_2, shared through INSTANCE. It
 * also holds two standalone static helpers, one logging a concatenated screen string and one
 * summing four ints.
 */
package app.bundle;

import android.os.Bundle;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g_2;
import com.applovin.impl.sdk.w_2;

public final class EventBundleFactory implements g_2.a_2 {

    public static void sendEvent(final String screenClass,
        final String screenName, final w_2 logger, final String tag) {
        logger.b(tag, screenClass + screenName);
    }

    public static int sum(final int a, final int b, final int c, final int d) {
        // Plain int addition: a sum past Integer.MAX_VALUE wraps to a negative value without any
        // error.
        return a + b + c + d;
    }

    @Override
    public g_2 fromBundle(final Bundle bundle) {
        return ba.c_2.do__2(bundle);
    }

    public static final EventBundleFactory INSTANCE = new EventBundleFactory();

}
