/*
 * Reports true with the container's width and height, or false with 0 by 0 when the provider has
 * no container. The container is read at call time.
 */
package app.ads;

import android.view.ViewGroup;

import java.util.concurrent.Callable;

/**
 * Reads the view signal of a view signal provider's container.
 */
public final class IndexedCallable implements Callable<ViewSignal> {
    public final ViewSignalProvider provider;
    public final int kind;

    public IndexedCallable(ViewSignalProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public ViewSignal call() {
        ViewGroup container = provider.container;
        if (container == null) {
            return new ViewSignal(false, 0, 0);
        }
        // getWidth and getHeight give the laid-out size in pixels, so a container not yet laid out
        // reports true with 0 by 0.
        return new ViewSignal(true, container.getWidth(), container.getHeight());
    }
}
