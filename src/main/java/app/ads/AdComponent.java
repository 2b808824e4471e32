/*
 * Accessors hand out the ad's listener set, event sources, ad, delegate, callback and load future;
 * ListenerSet registers a listener to run on a given executor, and ViewBinder attaches a web view
 * with a reuse flag and a timeout.
 */
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * The parts of one ad that a loader wires up.
 */
public interface AdComponent {
    ListenerSet listeners();

    ClickSource clickSource();

    ImpressionSource impressionSource();

    LoadSource loadSource();

    RewardSource rewardSource();

    Object ad();

    Object delegate();

    Object callback();

    ViewBinder getViewBinder();

    ListenableFuture<?> getLoadFuture();

    interface ListenerSet {
        void addListener(Object listener, Executor executor);
    }

    interface ViewBinder {
        void bind(AdWebView view, boolean reuse, Long timeoutMillis);
    }
}
