/*
 * Groups static helpers for Kotlin-style code: appending an arbitrary value to an Appendable,
 * starting a suspend block as a coroutine, and checking an upper index bound. It also implements
 * BannerListener with callbacks that do nothing.
 */
package app.dynamite;

import banner.BannerListener;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import dispatch.DispatchHelper;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public class ContentUtils implements BannerListener {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * Checked in order: a transform wins and its result is cast to CharSequence; null or a
     * CharSequence goes in directly; a Character is appended as one char; anything else goes
     * through String.valueOf.
     */
    public static final void appendValue(final Appendable appendable, final Object obj,
        final Function1 transform) throws IOException {
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(obj));
        } else if ((obj == null) || (obj instanceof CharSequence)) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append(String.valueOf(obj));
        }
    }

    // On failure the completion is resumed with the error before it is rethrown.
    public static void startSafely(final Function2 block, final Object receiver,
        final Continuation completion) {
        try {
            // Builds the coroutine from block and receiver, lets the completion's context
            // intercept it, then resumes it with Unit so the block starts running.
            DispatchHelper.resumeCancellable(
                IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)),
                Unit.INSTANCE, null);
            return;
        } catch (Throwable error) {
            final Object failure = ResultKt.createFailure(error);
            completion.resumeWith(failure);
            throw error;
        }
    }

    public static final void checkRangeBounds(final int toIndex, final int size) {
        // An upper bound equal to size passes: toIndex 5 with size 5 is accepted, while 6 throws.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(
                "toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    @Override
    public void onBannerAdShown() {
    }

    @Override
    public void onBannerAdLoaded() {
    }

    @Override
    public void onBannerAdClicked() {
    }
}
