/*
 * Exercises two Binder proxies against an in-process Loader that reads each transaction back, then
 * checks small parcel, string and coroutine helpers. Loader enforces the interface token it was
 * built with, records the transaction code and arguments in call, and replies with either a strong
 * binder or an exception. Each assertion therefore compares what a proxy wrote with what it
 * returned. The later tests drive ParcelUtils and ContentUtils directly and collect continuation
 * results in a list.
 */
package app.dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class DynamiteTest {
    /** The remote loader: checks the token, records the call and answers with a wrapper. */
    private static final class Loader extends Binder {
        /**
         * Interface token the loader requires; a proxy writing a different token fails
         * enforceInterface, which the last assertion of the first test expects as
         * SecurityException.
         */
        final String descriptor;
        /**
         * Binder sent back to the proxy; setting it to null makes the reply carry a null binder,
         * which the proxy must return as null.
         */
        ObjectWrapper answer = new dynamic.ObjectWrapper<>("module");
        /**
         * When set, the reply carries this exception instead of a result, and the test expects the
         * proxy to rethrow it with its type kept.
         */
        RuntimeException failure;
        /**
         * Last transaction seen: code, context binder, module name, int argument, then at most one
         * extra argument chosen by code or descriptor.
         */
        List<Object> call;

        Loader(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Rejects a parcel with a different token before anything else is read.
            data.enforceInterface(descriptor);
            // Reads in the order every proxy writes: binder, string, int; a boolean arrives as the
            // int 1, as the first call shows.
            call = new ArrayList<>(Arrays.asList(code, data.readStrongBinder(), data.readString(), data.readInt()));
            // Code 7 carries a trailing long; code 8, or any call on a V2 loader, carries a
            // trailing binder; other codes carry nothing more.
            if (code == 7) {
                call.add(data.readLong());
            } else if (code == 8 || descriptor.endsWith("V2")) {
                call.add(data.readStrongBinder());
            }
            if (failure != null) {
                reply.writeException(failure);
            } else {
                reply.writeNoException();
                // A null answer is written as a null binder.
                reply.writeStrongBinder(answer == null ? null : answer.asBinder());
            }
            // Returning true marks the transaction handled, so the reply reaches the proxy.
            return true;
        }
    }

    @Test
    public void loaderProxiesSendTokenArgumentsAndCodes() throws RemoteException {
        ObjectWrapper ctx = new dynamic.ObjectWrapper<>("context");
        ObjectWrapper caller = new dynamic.ObjectWrapper<>("caller");
        Loader loader = new Loader("com.google.android.gms.dynamite.IDynamiteLoader");
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(loader);
        // queryModuleWithFlags uses code 7, writes true as 1 and then the long 7.
        assertSame(loader.answer, proxy.queryModuleWithFlags(ctx, "mod", true, 7L));
        assertEquals(Arrays.asList(7, ctx, "mod", 1, 7L), loader.call);
        // loadModuleWithFallback uses code 8, so the caller wrapper is read back as the fifth
        // item.
        assertSame(loader.answer, proxy.loadModuleWithFallback(ctx, "mod", 3, caller));
        assertEquals(Arrays.asList(8, ctx, "mod", 3, caller), loader.call);
        // getModuleVersion uses code 2 and queryLocalVersion uses code 4, each with only three
        // arguments.
        assertSame(loader.answer, proxy.getModuleVersion(ctx, "mod", 4));
        assertEquals(Arrays.asList(2, ctx, "mod", 4), loader.call);
        assertSame(loader.answer, proxy.queryLocalVersion(ctx, "mod", 5));
        assertEquals(Arrays.asList(4, ctx, "mod", 5), loader.call);

        Loader loaderV2 = new Loader("com.google.android.gms.dynamite.IDynamiteLoaderV2");
        DynamiteLoaderV2Proxy proxyV2 = new DynamiteLoaderV2Proxy(loaderV2);
        // On the V2 token, loadModuleWithFallbackV2 uses code 3, and every V2 call appends the
        // caller binder.
        assertSame(loaderV2.answer, proxyV2.loadModuleWithFallbackV2(ctx, "mod", 6, caller));
        assertEquals(Arrays.asList(3, ctx, "mod", 6, caller), loaderV2.call);
        loaderV2.answer = null;
        // A null context travels as a null binder, and a null reply binder comes back as null.
        assertNull(proxyV2.getModuleVersionV2(null, "mod", 0, caller));
        assertEquals(Arrays.asList(2, null, "mod", 0, caller), loaderV2.call);
        loaderV2.failure = new IllegalStateException("no module");
        // An exception written into the reply surfaces in the caller with its type kept.
        assertThrows(IllegalStateException.class, () -> proxyV2.loadModuleWithFallbackV2(ctx, "mod", 1, caller));
        // A V1 proxy sends the V1 token to a V2 loader and fails the interface check.
        assertThrows(SecurityException.class, () -> new DynamiteLoaderProxy(loaderV2).getModuleVersion(ctx, "mod", 1));
    }

    @Test
    public void parcelUtilsAndContentUtilsCompute() throws Exception {
        // sin(pi/2) is exactly 1, so the expected 3 comes from combining that 1 with 2 and 1; the
        // tolerance only absorbs floating rounding.
        assertEquals(3.0, ParcelUtils.sinPlusOffset(Math.PI / 2, 2, 1), 1e-9);
        assertEquals("ab", ParcelUtils.newBuilder("a").append("b").toString());

        StringBuilder out = new StringBuilder();
        // A non-null transform takes precedence, so 5 becomes "<5>".
        ContentUtils.appendValue(out, 5, (Function1<Object, CharSequence>) v -> "<" + v + ">");
        // With no transform, null appends "null", a String or char appends as is, and 4.5 appends
        // its string form, giving "nullsc4.5" after "<5>".
        ContentUtils.appendValue(out, null, null);
        ContentUtils.appendValue(out, "s", null);
        ContentUtils.appendValue(out, 'c', null);
        ContentUtils.appendValue(out, 4.5, null);
        assertEquals("<5>nullsc4.5", out.toString());

        // toIndex equal to size is accepted; only a toIndex greater than size throws, with the
        // message asserted below.
        ContentUtils.checkRangeBounds(3, 3);
        assertEquals("toIndex (4) is greater than size (3).",
                assertThrows(IndexOutOfBoundsException.class, () -> ContentUtils.checkRangeBounds(4, 3)).getMessage());
    }

    @Test
    public void startSafelyRunsTheBlockAndResumesTheCompletion() {
        List<Object> results = new ArrayList<>();
        // Completion that stores each resumeWith result in order, so index 0 holds the first run
        // and index 1 the second.
        Continuation<Object> completion = new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { results.add(result); }
        };
        // The block receives "job" as its receiver, and its return value reaches the completion as
        // a success.
        ContentUtils.startSafely((Function2<Object, Object, Object>) (receiver, cont) -> receiver + " done", "job", completion);
        assertEquals(List.of("job done"), results);
        // A block that throws still resumes the completion, with a failure result instead of the
        // exception propagating.
        ContentUtils.startSafely((Function2<Object, Object, Object>) (receiver, cont) -> {
            throw new IllegalStateException("broken");
        }, "job", completion);
        // throwOnFailure rethrows the stored exception, which shows the second result is a failure
        // wrapping IllegalStateException.
        assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(results.get(1)));
    }
}
